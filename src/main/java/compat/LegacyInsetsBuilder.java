package compat;

import graphics.InsetValues;

import android.view.WindowInsets;

/** Before SDK 29 there is no WindowInsets.Builder, so the system insets are replaced in a copy. */
public final class LegacyInsetsBuilder extends InsetsBuilder {
    public WindowInsets insets;

    public LegacyInsetsBuilder(SystemInsets insets) {
        this.insets = insets.impl.insets;
    }

    @Override
    public void setSystemInsets(InsetValues values) {
        insets = insets.replaceSystemWindowInsets(values.left, values.top, values.right, values.bottom);
    }

    @Override
    public SystemInsets build() {
        return new SystemInsets(insets);
    }
}
