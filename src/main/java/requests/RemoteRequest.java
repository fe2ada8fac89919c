/*
 * A request body that crosses a binder call as one string.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

/** A request sent to a remote service. */
public class RemoteRequest implements Parcelable {
    public final String body;

    public RemoteRequest(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the body is written, so the receiving end reads back a single string.
        dest.writeString(body);
    }
}
