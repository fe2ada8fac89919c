/*
 * An event name with an untyped payload, as handed to SchedulerApi.schedule.
 */
package work.bridge;

public final class TransportEvent {
    public final String name;
    public final Object payload;

    public TransportEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
