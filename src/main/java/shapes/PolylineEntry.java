package shapes;

import app.sqlite.bridge.PolylineHolder;

/** A polyline on the map; holder (null until attached) reaches its map view. */
public final class PolylineEntry {
  public final PolylineHolder holder;

  public PolylineEntry(PolylineHolder holder) { this.holder = holder; }
}
