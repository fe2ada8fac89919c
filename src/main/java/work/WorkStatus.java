/*
 * Immutable snapshot of one piece of work, shaped unlike WorkRecord. It has a UUID instead of a
 * String id and one progress value instead of a list. The interval and the flex interval are
 * grouped in one Periodicity.
 */
package work;

import java.util.Set;
import java.util.UUID;

public final class WorkStatus {
    public final UUID id;
    public final int state;
    public final Set<String> tags;
    public final WorkData output;
    public final WorkData progress;
    public final int runAttemptCount;
    public final int generation;
    public final Object constraints;
    public final long initialDelay;
    public final Periodicity periodicity;
    /**
     * In RunTimes.nextRunTime, Long.MAX_VALUE stands for work that was never enqueued.
     */
    public final long nextRunTime;
    public final int stopReason;

    public WorkStatus(UUID id, int state, Set<String> tags, WorkData output, WorkData progress, int runAttemptCount,
            int generation, Object constraints, long initialDelay, Periodicity periodicity, long nextRunTime, int stopReason) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.output = output;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.constraints = constraints;
        this.initialDelay = initialDelay;
        this.periodicity = periodicity;
        this.nextRunTime = nextRunTime;
        this.stopReason = stopReason;
    }
}
