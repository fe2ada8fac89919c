/*
 * Holds one MapView reference, fixed when the object is built.
 */
package app.fds.table;

import com.rnmaps.maps.MapView;

public final class MapPressTarget {
  public final MapView mapView;

  public MapPressTarget(MapView mapView) { this.mapView = mapView; }
}
