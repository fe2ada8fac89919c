package work.bridge;

/** The transport runtime; scheduling warnings are logged under its name. */
public final class TransportRuntime {
}
