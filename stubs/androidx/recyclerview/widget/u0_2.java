// Stand-in for RecyclerView's pooled view-info record (androidx.recyclerview): flags a, PRE info b, POST info c.
package androidx.recyclerview.widget;

import animation.HolderInfo;
import java.util.ArrayDeque;

public class u0_2 {
    public static final Pool d = new Pool();
    public int a;
    public HolderInfo b;
    public HolderInfo c;

    /** Takes a record from the pool, or a new one when the pool is empty. */
    public static u0_2 a() {
        u0_2 record = d.free.poll();
        return record == null ? new u0_2() : record;
    }

    public static final class Pool {
        final ArrayDeque<u0_2> free = new ArrayDeque<>();

        public void release(u0_2 record) {
            if (free.contains(record)) {
                throw new IllegalStateException("Already in the pool!");
            }
            if (free.size() < 20) {
                free.push(record);
            }
        }
    }
}
