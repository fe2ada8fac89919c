package app.core;

import mapproxies.MapDelegateProxy;

/** A ready map: wraps the maps service's map delegate (null when the service gave none). */
public final class MapDelegateWrapper {
  public final MapDelegateProxy delegate;

  public MapDelegateWrapper(MapDelegateProxy delegate) { this.delegate = delegate; }

  public MapDelegateProxy getMap() { return delegate; }
}
