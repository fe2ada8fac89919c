// Stand-in for androidx's CoordinatorLayout (androidx.coordinatorlayout.widget): its insets fields and its children's layout params.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import compat.SystemInsets;
import coordinator.ChildLayoutParams;

/**
 * A FrameLayout with no insets handling, unlike the real ViewGroup, which passes insets to child
 * behaviors itself.
 */
public class CoordinatorLayout extends FrameLayout {
    public SystemInsets mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(-2, -2);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        ChildLayoutParams params = new ChildLayoutParams(p.width, p.height);
        if (p instanceof ViewGroup.MarginLayoutParams m) {
            params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        return params;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ChildLayoutParams;
    }
}
