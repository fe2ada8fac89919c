package modeldelegates;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads binder call arguments. */
public final class ParcelHelper {

  /** A presence int (0 for null) then the object. */
  public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  /** Fails when arguments are left unread: the caller wrote another call's shape. */
  public static void finishRead(Parcel parcel) {
    int left = parcel.dataAvail();
    if (left > 0) throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
  }
}
