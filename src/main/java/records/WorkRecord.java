package records;

import java.util.List;
import java.util.Set;

import work.WorkData;

/** A stored work spec with its tags and progress. State 1 is enqueued; backoffPolicy 1 is linear. */
public final class WorkRecord {
    public String id;
    public int state;
    public Set<String> tags;
    public WorkData output;
    public List<WorkData> progress;
    public int runAttemptCount;
    public int generation;
    public Object constraints;
    public long initialDelay;
    public long interval;
    public long flexInterval;
    public int backoffPolicy;
    public long backoffDelay;
    public long lastEnqueueTime = -1;
    public int periodCount;
    public long nextScheduleOverride = Long.MAX_VALUE;
    public int stopReason;
}
