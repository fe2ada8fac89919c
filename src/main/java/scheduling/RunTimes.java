package scheduling;

public final class RunTimes {
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;

    /** When work runs next, in wall-clock millis; Long.MAX_VALUE if it was never enqueued. */
    public static long nextRunTime(boolean backedOff, int runAttemptCount, int backoffPolicy, long backoffDelay,
            long lastEnqueueTime, int periodCount, boolean periodic, long initialDelay, long flexInterval,
            long interval, long scheduleOverride) {
        if (scheduleOverride != Long.MAX_VALUE && periodic) {
            // After the first period the override cannot come sooner than the minimum interval.
            return periodCount == 0 ? scheduleOverride
                    : Math.max(scheduleOverride, lastEnqueueTime + MIN_PERIODIC_INTERVAL_MILLIS);
        }
        if (backedOff) {
            // Policy 1 is linear; otherwise the delay doubles with each attempt after the first.
            long delay = backoffPolicy == 1 ? backoffDelay * runAttemptCount
                    : (long) Math.scalb((float) backoffDelay, runAttemptCount - 1);
            return lastEnqueueTime + Math.min(delay, MAX_BACKOFF_MILLIS);
        }
        if (periodic) {
            long next = lastEnqueueTime + (periodCount == 0 ? initialDelay : interval);
            // The first period starts at the opening of its flex window.
            if (periodCount == 0 && flexInterval != interval) {
                next += interval - flexInterval;
            }
            return next;
        }
        return lastEnqueueTime == -1 ? Long.MAX_VALUE : lastEnqueueTime + initialDelay;
    }
}
