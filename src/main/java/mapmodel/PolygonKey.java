/*
 * Polygon key; equals only PolygonKeys whose delegates share one binder.
 */
package mapmodel;

import modeldelegates.PolygonDelegate;

public final class PolygonKey extends ShapeKey {
  public PolygonKey(PolygonDelegate delegate) { super(delegate); }
}
