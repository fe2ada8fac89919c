/*
 * LocationListener that forwards each device location unchanged to target. Target is a proxy that
 * passes the location to the maps service's location listener.
 */
package locationlisteners;

import android.location.Location;
import android.location.LocationListener;

import mapproxies.LocationChangeListenerProxy;

/** Kind 27: hands device locations to the maps service's location listener. */
public final class LocationListenerWrapper implements LocationListener {
  public final int kind;
  /**
   * Its onLocationChanged wraps the location in an object wrapper and makes the binder call.
   */
  public final LocationChangeListenerProxy target;

  public LocationListenerWrapper(LocationChangeListenerProxy target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onLocationChanged(Location location) { target.onLocationChanged(location); }
}
