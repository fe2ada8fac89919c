package upload;

/** Limits of the event store. */
public final class UploadDefaults {
    public static final UploadDefaults DEFAULT = new UploadDefaults(80 * 1024);
    public final int maxEventBytes;

    public UploadDefaults(int maxEventBytes) {
        this.maxEventBytes = maxEventBytes;
    }
}
