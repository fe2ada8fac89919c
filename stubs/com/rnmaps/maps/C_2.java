// Stand-in for react-native-maps' camera listener (com.rnmaps.maps).
package com.rnmaps.maps;

import app.core.MapDelegateWrapper;

public final class C_2 {
  public final MapView a;
  public final MapDelegateWrapper b;

  public C_2(MapView a, MapDelegateWrapper b) {
    this.a = a;
    this.b = b;
  }
}
