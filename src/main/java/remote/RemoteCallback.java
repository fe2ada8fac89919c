package remote;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The binder through which a remote call's answer comes back to its task. */
public class RemoteCallback extends Binder {
    public final RemoteApi api;
    public final TaskCompletionSource source;
    public final int kind;

    public RemoteCallback(RemoteApi api, TaskCompletionSource source, int kind) {
        this.api = api;
        this.source = source;
        this.kind = kind;
    }
}
