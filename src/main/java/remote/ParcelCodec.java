package remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a parcelable argument of a remote call: 0 for null, else marker, the class name and the
 * body preceded by its byte length, so the reading end can skip a body it does not know.
 */
public class ParcelCodec {
    public static final int marker = 1;

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(marker);
        parcel.writeString(value.getClass().getName());
        int at = parcel.dataPosition();
        parcel.writeInt(0);
        value.writeToParcel(parcel, 0);
        int end = parcel.dataPosition();
        parcel.setDataPosition(at);
        parcel.writeInt(end - at - 4);
        parcel.setDataPosition(end);
    }
}
