// Stand-in for react-native-maps' map listener holder (com.rnmaps.maps).
package com.rnmaps.maps;

public final class E_2 {
  public final MapView a;

  public E_2(MapView a) { this.a = a; }
}
