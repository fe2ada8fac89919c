/*
 * Proxy of the maps service's map. getVisibleRegion sends GET_VISIBLE_BOUNDS with no arguments and
 * builds a VisibleRegion from the bounds that come back.
 */
package mapproxies;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxy;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import modeldelegates.ParcelHelper;

/** The maps service's map. */
public class MapDelegateProxy extends RemoteProxy {
  public static final int GET_VISIBLE_BOUNDS = 1;

  public MapDelegateProxy(IBinder remote, String descriptor, int kind) { super(remote, descriptor, kind); }

  public VisibleRegion getVisibleRegion() {
    Parcel reply = call(GET_VISIBLE_BOUNDS, request());
    // A presence int of 0 in the reply gives null bounds, which are passed to VisibleRegion as
    // they are.
    LatLngBounds bounds = (LatLngBounds) ParcelHelper.readParcelable(reply, LatLngBounds.CREATOR);
    reply.recycle();
    return new VisibleRegion(bounds);
  }
}
