package compat;

import android.view.View;
import android.view.WindowInsets;

public final class ViewSupport {
    /** Lets the view apply the insets itself; the same object comes back when it changed nothing. */
    public static SystemInsets applyInsets(View view, SystemInsets insets) {
        WindowInsets in = insets.impl.insets;
        WindowInsets out = view.onApplyWindowInsets(in);
        return out.equals(in) ? insets : new SystemInsets(out);
    }
}
