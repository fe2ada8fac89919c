// Stand-in for Google Maps' LatLng (com.google.android.gms.maps.model).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps coordinates as given; Maps' LatLng clamps latitude and wraps longitude into range.
 */
public final class LatLng implements Parcelable {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public static final Creator<LatLng> CREATOR = new Creator<>() {
    public LatLng createFromParcel(Parcel in) { return new LatLng(in.readDouble(), in.readDouble()); }

    public LatLng[] newArray(int size) { return new LatLng[size]; }
  };

  public void writeToParcel(Parcel out, int flags) {
    out.writeDouble(latitude);
    out.writeDouble(longitude);
  }

  public int describeContents() { return 0; }
}
