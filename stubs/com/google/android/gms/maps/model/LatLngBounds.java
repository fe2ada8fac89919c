// Stand-in for Google Maps' LatLngBounds (com.google.android.gms.maps.model).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Accepts any corners; Maps' LatLngBounds throws when the northeast latitude is below the
 * southwest's.
 */
public final class LatLngBounds implements Parcelable {
  public final LatLng southwest;
  public final LatLng northeast;

  public LatLngBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public static final Creator<LatLngBounds> CREATOR = new Creator<>() {
    public LatLngBounds createFromParcel(Parcel in) {
      return new LatLngBounds(LatLng.CREATOR.createFromParcel(in), LatLng.CREATOR.createFromParcel(in));
    }

    public LatLngBounds[] newArray(int size) { return new LatLngBounds[size]; }
  };

  public void writeToParcel(Parcel out, int flags) {
    southwest.writeToParcel(out, flags);
    northeast.writeToParcel(out, flags);
  }

  public int describeContents() { return 0; }
}
