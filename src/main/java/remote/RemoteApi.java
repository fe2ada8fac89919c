package remote;

/** An API of a remote service, named to the service by its client tag. */
public class RemoteApi {
    public final String clientTag;

    public RemoteApi(String clientTag) {
        this.clientTag = clientTag;
    }
}
