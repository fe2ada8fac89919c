package compat;

import graphics.InsetValues;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Before SDK 29 there is no WindowInsets.Builder, so the system insets are replaced in a copy. */
public final class LegacyInsetsBuilder extends InsetsBuilder {
    public WindowInsets insets;

    public LegacyInsetsBuilder(SystemInsets insets) {
        this.insets = insets.impl.insets;
    }

    @Override
    public void setSystemInsets(InsetValues values) {
        Insets v = values.insets;
        insets = insets.replaceSystemWindowInsets(v.left, v.top, v.right, v.bottom);
    }

    @Override
    public SystemInsets build() {
        return new SystemInsets(insets);
    }
}
