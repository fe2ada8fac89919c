package compat;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsets {
    /** The insets of the window the view is attached to, or null while it is detached. */
    public static SystemInsets get(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new SystemInsets(insets);
    }
}
