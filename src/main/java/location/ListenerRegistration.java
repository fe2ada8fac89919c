/*
 * Parcelable registration written as type, the previous and current transport binders, the pending
 * intent, then the tag, in that order.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Registers a listener transport (replacing a previous one) or a pending intent, under a tag. */
public class ListenerRegistration implements Parcelable {
    public final int type;
    public final IBinder previous;
    public final IBinder transport;
    public final PendingIntent intent;
    public final String tag;

    public ListenerRegistration(int type, IBinder previous, IBinder transport, PendingIntent intent, String tag) {
        this.type = type;
        this.previous = previous;
        this.transport = transport;
        this.intent = intent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // Either binder may be null; writeStrongBinder records a null binder, and the reader gets
        // null back.
        dest.writeStrongBinder(previous);
        dest.writeStrongBinder(transport);
        // Accepts a null intent; the reader gets null back.
        PendingIntent.writePendingIntentOrNullToParcel(intent, dest);
        dest.writeString(tag);
    }
}
