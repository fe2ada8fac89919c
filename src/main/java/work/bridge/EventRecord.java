package work.bridge;

/** Where an event goes: the name of its registered backend. */
public final class EventRecord {
    public final String backendName;

    public EventRecord(String backendName) {
        this.backendName = backendName;
    }
}
