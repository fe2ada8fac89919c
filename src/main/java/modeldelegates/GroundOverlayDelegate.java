package modeldelegates;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

/** A map ground overlay in the maps service. */
public interface GroundOverlayDelegate extends IInterface {
  int GET_POSITION = 1;

  LatLng getPosition();
}
