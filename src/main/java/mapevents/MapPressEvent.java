package mapevents;

import com.facebook.react.bridge.WritableMap;

import interactionevents.MapInteractionEvent;

/** Map events of kinds 20 (long press) and 21 (map loaded). */
public final class MapPressEvent extends MapInteractionEvent {
  public MapPressEvent(int surfaceId, int viewTag, WritableMap payload, int kind) {
    super(surfaceId, viewTag, payload, kind);
  }
}
