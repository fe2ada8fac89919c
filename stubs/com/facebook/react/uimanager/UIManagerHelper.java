// Stand-in for React Native's UIManagerHelper (com.facebook.react.uimanager).
package com.facebook.react.uimanager;

import com.facebook.react.uimanager.events.EventDispatcher;

public final class UIManagerHelper {
  // Every view of a surface shares the surface's dispatcher.
  public static EventDispatcher getEventDispatcherForReactTag(ThemedReactContext context, int reactTag) {
    return context.eventDispatcher;
  }

  public static int getSurfaceId(ThemedReactContext context) { return context.surfaceId; }
}
