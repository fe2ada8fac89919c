package mapproxies;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxy;

import wrappers.ObjectWrapper;

/** The maps service's listener for locations from a location source. */
public class LocationChangeListenerProxy extends RemoteProxy {
  public static final int ON_LOCATION_CHANGED = 1;

  public LocationChangeListenerProxy(IBinder remote, String descriptor, int kind) { super(remote, descriptor, kind); }

  // The location goes in an object wrapper, as the map's own location callback receives it.
  public void onLocationChanged(Location location) {
    Parcel data = request();
    data.writeStrongBinder(new ObjectWrapper(location));
    call(ON_LOCATION_CHANGED, data).recycle();
  }
}
