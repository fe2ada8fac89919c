package workers;

import java.util.LinkedHashSet;

/** Holds the ids of the work specs scheduled on it. */
public class Worker {
    public final LinkedHashSet<String> scheduled = new LinkedHashSet<>();

    public synchronized void schedule(String workSpecId) {
        scheduled.add(workSpecId);
    }

    public synchronized void cancel(String workSpecId) {
        scheduled.remove(workSpecId);
    }
}
