package remote;

/** A client connected to a remote service. */
public class RemoteClient {
    public final Object service;

    public RemoteClient(Object service) {
        this.service = service;
    }

    /** The connected service proxy. */
    public Object j() {
        return service;
    }
}
