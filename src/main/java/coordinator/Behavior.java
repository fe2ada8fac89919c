package coordinator;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import compat.SystemInsets;

/** What a CoordinatorLayout child does with the window insets offered to it. */
public interface Behavior {
    SystemInsets onApplyWindowInsets(CoordinatorLayout parent, View child, SystemInsets insets);
}
