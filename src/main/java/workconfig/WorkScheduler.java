package workconfig;

import java.util.ArrayDeque;

/** Enqueued work waiting for room, and how much work the workers may hold at once. */
public final class WorkScheduler {
    public final int maxSchedulerLimit;
    public final ArrayDeque<String> pending = new ArrayDeque<>();

    public WorkScheduler(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
