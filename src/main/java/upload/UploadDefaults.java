package upload;

/** The event store's settings; DEFAULT is the only one used. */
public final class UploadDefaults {
    public static final UploadDefaults DEFAULT = new UploadDefaults();
}
