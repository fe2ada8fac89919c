package compat;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

public final class ViewSupport {
    /** Per-view state of this helper, keyed weakly so views can be collected. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    /** Lets the view apply the insets itself; the same object comes back when it changed nothing. */
    public static SystemInsets applyInsets(View view, SystemInsets insets) {
        WindowInsets in = insets.impl.insets;
        WindowInsets out = view.onApplyWindowInsets(in);
        return out.equals(in) ? insets : new SystemInsets(out);
    }
}
