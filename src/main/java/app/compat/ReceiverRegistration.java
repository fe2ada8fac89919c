package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** The SDK-specific registration paths of ContextCompat.registerReceiverCompat. */
public final class ReceiverRegistration {
    // From API 33 a dynamic receiver must say whether it is exported; like the older paths
    // (no permission), it is.
    public static void registerForApi33(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED);
    }

    public static void registerForApi26(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, null, null, 0);
    }
}
