// Stand-in for react-native-maps' map-loaded callback (com.rnmaps.maps).
package com.rnmaps.maps;

public final class B_2 {
  public final MapView a;

  public B_2(MapView a) { this.a = a; }
}
