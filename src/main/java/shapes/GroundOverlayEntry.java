package shapes;

import com.rnmaps.maps.E_2;

/** A ground overlay on the map; holder (null until attached) reaches its map view. */
public final class GroundOverlayEntry {
  public final E_2 holder;

  public GroundOverlayEntry(E_2 holder) { this.holder = holder; }
}
