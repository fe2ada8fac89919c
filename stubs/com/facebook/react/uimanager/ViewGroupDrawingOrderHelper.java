// Stand-in for React Native's ViewGroupDrawingOrderHelper (com.facebook.react.uimanager): child order by z-index.
package com.facebook.react.uimanager;

import android.view.View;
import drawing.DrawingOrderState;

public final class ViewGroupDrawingOrderHelper {
    /** Lower z-index draws first. */
    public static int a(DrawingOrderState state, Object lhs, Object rhs) {
        return Integer.compare(state.zIndexOf((View) lhs), state.zIndexOf((View) rhs));
    }
}
