// Stand-in for react-native-maps' location callback (com.rnmaps.maps): passes each update on.
package com.rnmaps.maps;

import android.location.Location;
import android.location.LocationListener;

public final class b_2 implements LocationListener {
  public final LocationListener a;

  public b_2(LocationListener a) { this.a = a; }

  public void onLocationChanged(Location location) { a.onLocationChanged(location); }
}
