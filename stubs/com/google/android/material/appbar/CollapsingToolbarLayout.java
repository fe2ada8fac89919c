// Stand-in for Material's CollapsingToolbarLayout (com.google.android.material.appbar): its last insets.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.FrameLayout;
import compat.SystemInsets;

public class CollapsingToolbarLayout extends FrameLayout {
    public SystemInsets lastInsets;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
