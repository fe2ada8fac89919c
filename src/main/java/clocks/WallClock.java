/*
 * Reads System.currentTimeMillis, which moves whenever the device clock is changed.
 */
package clocks;

/** Wall-clock time in millis. */
public final class WallClock {
    public final int kind;

    public WallClock(int kind) {
        this.kind = kind;
    }

    public long time() {
        return System.currentTimeMillis();
    }
}
