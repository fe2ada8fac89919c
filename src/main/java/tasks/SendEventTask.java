package tasks;

import scheduling.EventScheduler;
import work.bridge.EventRecord;

/** Stores an encoded event in the scheduler's EventStore; kind 1 is the only role. */
public final class SendEventTask implements Runnable {
    public final EventScheduler scheduler;
    public final EventRecord record;
    public final byte[] event;
    public final int kind;

    public SendEventTask(EventScheduler scheduler, EventRecord record, byte[] event, int kind) {
        this.scheduler = scheduler;
        this.record = record;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.eventStore.persist(record, event);
    }
}
