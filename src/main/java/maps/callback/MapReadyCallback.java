/*
 * Receives the map's wrapper when the map reports ready.
 */
package maps.callback;

import app.core.MapDelegateWrapper;

public interface MapReadyCallback {
  void onMapReady(MapDelegateWrapper map);
}
