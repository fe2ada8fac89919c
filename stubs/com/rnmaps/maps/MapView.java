// Stand-in for react-native-maps' map view (com.rnmaps.maps).
package com.rnmaps.maps;

import android.widget.FrameLayout;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class MapView extends FrameLayout {
  public final ThemedReactContext r0;
  /** Whether the map has loaded. */
  public boolean F;
  /** Reason of the last camera move start, -1 when none. */
  public int d0 = -1;
  /** Last tapped coordinate. */
  public LatLng u0;
  /** Polyline, polygon and ground overlay views by shape key. */
  public final HashMap j0 = new HashMap(), k0 = new HashMap(), l0 = new HashMap();
  public Object selectedMarker;
  /** Whether the view cache holds a loaded map. */
  public boolean cached;

  public MapView(ThemedReactContext context) {
    super(context);
    r0 = context;
  }

  public WritableNativeMap E(LatLng point) {
    WritableNativeMap coordinate = new WritableNativeMap();
    coordinate.putDouble("latitude", point.latitude);
    coordinate.putDouble("longitude", point.longitude);
    WritableNativeMap event = new WritableNativeMap();
    event.putMap("coordinate", coordinate);
    return event;
  }

  /** Refreshes the view cache, which keeps only a loaded map. */
  public void u() { cached = F; }

  /** Selects the marker, or clears the selection with null. */
  public static void p(MapView mapView, Object marker) { mapView.selectedMarker = marker; }
}
