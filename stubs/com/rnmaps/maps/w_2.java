// Stand-in for react-native-maps' polyline view (com.rnmaps.maps).
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public final class w_2 extends View {
  public w_2(Context context) { super(context); }
}
