package location;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The binder through which the service reports a registration's status to its task. */
public class StatusCallback extends Binder {
    public final Runnable onDone;
    public final TaskCompletionSource source;

    public StatusCallback(Runnable onDone, TaskCompletionSource source) {
        this.onDone = onDone;
        this.source = source;
    }
}
