package scheduling;

import callbacks.ResultCallback;
import work.bridge.EventRecord;
import work.bridge.TransportEvent;

public interface SchedulerApi {
    /** Encodes and stores the event off the caller's thread; the callback gets the outcome. */
    void schedule(EventRecord record, TransportEvent event, ResultCallback callback);
}
