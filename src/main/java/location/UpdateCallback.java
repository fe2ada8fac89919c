package location;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The status callback of an update request, tied to the transport it registers. */
public class UpdateCallback extends StatusCallback {
    public final ListenerTransport transport;

    public UpdateCallback(TaskCompletionSource source, ListenerTransport transport) {
        super(null, source);
        this.transport = transport;
    }
}
