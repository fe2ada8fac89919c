/*
 * Immutable pair of a periodic work's repeat interval and its flex interval.
 */
package work;

public final class Periodicity {
    public final long interval;
    public final long flexInterval;

    public Periodicity(long interval, long flexInterval) {
        this.interval = interval;
        this.flexInterval = flexInterval;
    }
}
