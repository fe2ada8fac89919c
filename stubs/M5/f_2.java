// Stand-in for a visibility controller (M5): its state and the promises waiting on it.
package M5;

import com.facebook.react.bridge.Promise;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class f_2 {
    public static volatile c_2 c = c_2.VISIBLE;
    public static volatile Object d;
    public static final ConcurrentLinkedQueue<Promise> b = new ConcurrentLinkedQueue<>();

    /** Resolves every pending promise with the current state's name. */
    public static void a() {
        for (Promise p; (p = b.poll()) != null; ) {
            p.resolve(c.name());
        }
    }
}
