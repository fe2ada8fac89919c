// Stand-in for Material's AppBarLayout (com.google.android.material.appbar): its insets and status-bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import compat.SystemInsets;

public class AppBarLayout extends LinearLayout {
    public SystemInsets lastInsets;
    public Drawable statusBarForeground;

    /**
     * Material's AppBarLayout sets vertical orientation; this stub stays horizontal.
     */
    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return lastInsets == null ? 0 : lastInsets.top();
    }
}
