package location;

import features.ApiFeature;
import java.util.HashMap;
import remote.RemoteClient;

/** Client of the location service; keeps one listener transport per listener key. */
public class LocationClient extends RemoteClient {
    public final HashMap<Object, ListenerTransport> listenerTransports = new HashMap<>();
    final ApiFeature[] features;

    public LocationClient(LocationService service, ApiFeature[] features) {
        super(service);
        this.features = features;
    }

    /** The features the service lists, or null when it lists none. */
    public ApiFeature[] g() {
        return features;
    }
}
