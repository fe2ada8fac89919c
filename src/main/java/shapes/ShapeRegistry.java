package shapes;

import java.util.HashMap;

/** The map's shapes: entries by shape key (GroundOverlayKey, CircleKey, PolygonKey, PolylineKey). */
public final class ShapeRegistry {
  public final HashMap<Object, Object> entries = new HashMap<>();
}
