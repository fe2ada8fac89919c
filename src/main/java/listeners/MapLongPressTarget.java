package listeners;

import android.location.Location;
import android.location.LocationListener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.rnmaps.maps.MapView;

/** Kind 0: the map's long-press target. Kind 21: passes a location read on to a listener. */
public final class MapLongPressTarget implements OnSuccessListener {
  public final int kind;
  public final MapView mapView;
  public final LocationListener listener;

  public MapLongPressTarget(MapView mapView) {
    this.kind = 0;
    this.mapView = mapView;
    this.listener = null;
  }

  public MapLongPressTarget(LocationListener listener, int kind) {
    this.kind = kind;
    this.mapView = null;
    this.listener = listener;
  }

  // A read with no known location succeeds with null, which is not passed on.
  @Override
  public void onSuccess(Object result) {
    if (result != null) listener.onLocationChanged((Location) result);
  }
}
