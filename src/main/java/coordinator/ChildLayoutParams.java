package coordinator;

import android.widget.FrameLayout;

/** Layout params of a CoordinatorLayout child, carrying the child's behavior (may be null). */
public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Behavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
