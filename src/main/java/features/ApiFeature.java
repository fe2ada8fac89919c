package features;

/** A feature that a remote service lists, with its version. */
public class ApiFeature {
    public final String name;
    final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
