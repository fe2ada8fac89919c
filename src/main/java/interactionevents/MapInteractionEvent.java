package interactionevents;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.events.Event;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A map event for a view. kind: 1 press, 2 region change complete, 3 region change, 4 region
 * change start, 6 user location change; MapPressEvent adds 20 long press and 21 map loaded.
 */
public class MapInteractionEvent extends Event {
  public final int kind;
  public final WritableMap payload;

  public MapInteractionEvent(int surfaceId, int viewTag, WritableMap payload, int kind) {
    super(surfaceId, viewTag);
    this.kind = kind;
    this.payload = payload;
  }

  /** "region" (centre and spans of the bounds) and "isGesture". */
  public static WritableNativeMap regionPayload(LatLngBounds bounds, boolean isGesture) {
    LatLng sw = bounds.southwest, ne = bounds.northeast;
    double lngDelta = ne.longitude - sw.longitude;
    // Bounds across the antimeridian have their east edge west of the west edge.
    if (lngDelta < 0) lngDelta += 360;
    double lng = sw.longitude + lngDelta / 2;
    if (lng > 180) lng -= 360;
    WritableNativeMap region = new WritableNativeMap();
    region.putDouble("latitude", (sw.latitude + ne.latitude) / 2);
    region.putDouble("longitude", lng);
    region.putDouble("latitudeDelta", ne.latitude - sw.latitude);
    region.putDouble("longitudeDelta", lngDelta);
    WritableNativeMap event = new WritableNativeMap();
    event.putMap("region", region);
    event.putBoolean("isGesture", isGesture);
    return event;
  }
}
