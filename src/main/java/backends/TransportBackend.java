package backends;

/** A destination for events, registered by the library's caller; it encodes events too. */
public interface TransportBackend {
}
