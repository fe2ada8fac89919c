package backends;

import java.util.concurrent.ConcurrentHashMap;

/** The transport backends the library's caller has registered, by name. */
public final class BackendRegistry {
    public final ConcurrentHashMap<String, TransportBackend> backends = new ConcurrentHashMap<>();

    public void register(String name, TransportBackend backend) {
        backends.put(name, backend);
    }

    /** Null when no backend has that name. */
    public TransportBackend get(String name) {
        return backends.get(name);
    }
}
