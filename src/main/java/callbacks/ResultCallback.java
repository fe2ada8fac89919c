package callbacks;

public interface ResultCallback {
    /** Called with null on success, or with the failure. */
    void onComplete(Exception e);
}
