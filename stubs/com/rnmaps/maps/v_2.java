// Stand-in for react-native-maps' polygon view (com.rnmaps.maps).
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public final class v_2 extends View {
  public v_2(Context context) { super(context); }
}
