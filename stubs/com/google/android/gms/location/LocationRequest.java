// Stand-in for Google Play services' LocationRequest (com.google.android.gms.location).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels a bare int and long; Play services' version writes a SafeParcelable header and field
 * ids.
 */
public final class LocationRequest implements Parcelable {
  public static final int PRIORITY_HIGH_ACCURACY = 100;

  public final int priority;
  public final long intervalMillis;

  public LocationRequest(int priority, long intervalMillis) {
    this.priority = priority;
    this.intervalMillis = intervalMillis;
  }

  public static final Creator<LocationRequest> CREATOR = new Creator<>() {
    public LocationRequest createFromParcel(Parcel in) {
      return new LocationRequest(in.readInt(), in.readLong());
    }

    public LocationRequest[] newArray(int size) { return new LocationRequest[size]; }
  };

  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(priority);
    out.writeLong(intervalMillis);
  }

  public int describeContents() { return 0; }
}
