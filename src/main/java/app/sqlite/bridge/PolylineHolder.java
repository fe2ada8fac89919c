/*
 * Keeps a single MapView reference, set once at construction.
 */
package app.sqlite.bridge;

import com.rnmaps.maps.MapView;

public final class PolylineHolder {
  public final MapView mapView;

  public PolylineHolder(MapView mapView) { this.mapView = mapView; }
}
