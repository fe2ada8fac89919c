/*
 * Parcelable update request, written in this order: operation, the nested InternalLocationRequest,
 * the listener and transport binders, the pending intent, the callback binder and the tag. A
 * reader must consume the fields in exactly that order.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** An older-style request for location updates: the operation, the request and where updates go. */
public class UpdateRequest implements Parcelable {
    public final int operation;
    public final InternalLocationRequest request;
    public final IBinder listener;
    public final IBinder transport;
    public final PendingIntent intent;
    public final IBinder callback;
    public final String tag;

    public UpdateRequest(int operation, InternalLocationRequest request, IBinder listener, IBinder transport,
            PendingIntent intent, IBinder callback, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.transport = transport;
        this.intent = intent;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operation);
        // Uses the same LocationParcels writer that InternalLocationRequest uses for its own
        // LocationRequest.
        LocationParcels.writeParcelable(dest, request);
        dest.writeStrongBinder(listener);
        dest.writeStrongBinder(transport);
        // The binders and the intent may each be null: writeStrongBinder and
        // writePendingIntentOrNullToParcel both accept null.
        PendingIntent.writePendingIntentOrNullToParcel(intent, dest);
        dest.writeStrongBinder(callback);
        dest.writeString(tag);
    }
}
