/*
 * Polyline key; equals only PolylineKeys whose delegates share one binder.
 */
package mapmodel;

import modeldelegates.PolylineDelegate;

public final class PolylineKey extends ShapeKey {
  public PolylineKey(PolylineDelegate delegate) { super(delegate); }
}
