package listeners;

import com.google.android.gms.common.api.internal.k_2;

/** Points a listener transport at its current listener holder; callers swap holder under its lock. */
public class ListenerHandle {
    public Object holder;

    public ListenerHandle(k_2 holder) {
        this.holder = holder;
    }

    public synchronized k_2 getHolder() {
        return (k_2) holder;
    }
}
