package clocks;

import android.os.SystemClock;

/** Millis since boot, unaffected by wall-clock changes. */
public final class MonotonicClock {
    public final int kind;

    public MonotonicClock(int kind) {
        this.kind = kind;
    }

    public long time() {
        return SystemClock.elapsedRealtime();
    }
}
