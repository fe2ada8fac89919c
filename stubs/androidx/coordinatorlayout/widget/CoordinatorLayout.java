// Stand-in for androidx's CoordinatorLayout (androidx.coordinatorlayout.widget): its insets fields.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;
import compat.SystemInsets;

public class CoordinatorLayout extends FrameLayout {
    public SystemInsets mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
