package app.core;

/**
 * Kind 0: the event scheduler's database. Kind 1: the map's location source (a
 * FusedLocationClient, a LocationRequest, and the update callback of the last activation).
 */
public final class JobStore {
    public final int kind;
    public final Object client;
    public final Object request;
    public Object callbackAdapter;

    public JobStore(int kind, Object client, Object request) {
        this.kind = kind;
        this.client = client;
        this.request = request;
    }
}
