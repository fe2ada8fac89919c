/*
 * Circle key; equals only CircleKeys whose delegates share one binder.
 */
package mapmodel;

import modeldelegates.CircleDelegate;

public final class CircleKey extends ShapeKey {
  public CircleKey(CircleDelegate delegate) { super(delegate); }
}
