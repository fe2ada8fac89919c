package shapes;

import polygons.PolygonHolder;

/** A polygon on the map; holder (null until attached) reaches its map view. */
public final class PolygonEntry {
  public final PolygonHolder holder;

  public PolygonEntry(PolygonHolder holder) { this.holder = holder; }
}
