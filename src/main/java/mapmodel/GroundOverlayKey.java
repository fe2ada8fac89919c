/*
 * Ground overlay key. position() asks the delegate for the overlay's position each time it is
 * called.
 */
package mapmodel;

import com.google.android.gms.maps.model.LatLng;

import modeldelegates.GroundOverlayDelegate;

public final class GroundOverlayKey extends ShapeKey {
  public GroundOverlayKey(GroundOverlayDelegate delegate) { super(delegate); }

  public LatLng position() { return ((GroundOverlayDelegate) delegate).getPosition(); }
}
