package locationclient;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.rnmaps.maps.b_2;

/** Device locations through Android's LocationManager. */
public final class FusedLocationClient {
  public final LocationManager manager;

  public FusedLocationClient(Context context) {
    manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** Runs a read call; the task succeeds with the newest last-known location, or null. */
  public Task doRead(int method, o_2 call) {
    Location newest = null;
    for (String provider : manager.getAllProviders()) {
      Location last = manager.getLastKnownLocation(provider);
      if (last != null && (newest == null || last.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) newest = last;
    }
    return new Task(newest);
  }

  // High accuracy takes GPS; any other priority the network provider.
  public void requestLocationUpdates(LocationRequest request, b_2 callback, Looper looper) {
    String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
        ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    manager.requestLocationUpdates(provider, request.intervalMillis, 0, callback, looper);
  }

  public void removeLocationUpdates(b_2 callback) { manager.removeUpdates(callback); }
}
