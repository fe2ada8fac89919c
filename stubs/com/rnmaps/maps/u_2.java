// Stand-in for react-native-maps' ground overlay view (com.rnmaps.maps).
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public final class u_2 extends View {
  public u_2(Context context) { super(context); }
}
