package location;

import android.os.Binder;
import listeners.ListenerHandle;

/** The binder through which the location service reaches one registered listener. */
public class ListenerTransport extends Binder {
    public final ListenerHandle handle;

    public ListenerTransport(ListenerHandle handle) {
        this.handle = handle;
    }
}
