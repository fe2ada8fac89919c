// Stand-in for React Native's ThemedReactContext (com.facebook.react.uimanager): a context of
// one surface, with that surface's event dispatcher (null when it has none).
package com.facebook.react.uimanager;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.uimanager.events.EventDispatcher;

public class ThemedReactContext extends ContextWrapper {
  public final int surfaceId;
  public final EventDispatcher eventDispatcher;

  public ThemedReactContext(Context base, int surfaceId, EventDispatcher eventDispatcher) {
    super(base);
    this.surfaceId = surfaceId;
    this.eventDispatcher = eventDispatcher;
  }
}
