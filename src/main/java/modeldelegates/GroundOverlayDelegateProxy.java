/*
 * Binder proxy for a ground overlay. getPosition sends GET_POSITION with no arguments and reads a
 * presence-marked LatLng from the reply. It then recycles the reply and returns the position,
 * which is null when absent.
 */
package modeldelegates;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxy;

import com.google.android.gms.maps.model.LatLng;

public final class GroundOverlayDelegateProxy extends RemoteProxy implements GroundOverlayDelegate {
  public GroundOverlayDelegateProxy(IBinder remote, String descriptor, int kind) { super(remote, descriptor, kind); }

  @Override
  public LatLng getPosition() {
    Parcel reply = call(GET_POSITION, request());
    LatLng position = (LatLng) ParcelHelper.readParcelable(reply, LatLng.CREATOR);
    reply.recycle();
    return position;
  }
}
