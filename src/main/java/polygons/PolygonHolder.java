/*
 * Gives a polygon entry its MapView through one final reference.
 */
package polygons;

import com.rnmaps.maps.MapView;

public final class PolygonHolder {
  public final MapView mapView;

  public PolygonHolder(MapView mapView) { this.mapView = mapView; }
}
