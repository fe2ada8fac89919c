/*
 * Builds insets with WindowInsets.Builder, which needs SDK 29. The builder starts from the wrapped
 * insets, so other inset types carry over. Call setSystemInsets, then build, which returns a new
 * SystemInsets.
 */
package compat;

import graphics.InsetValues;

import android.graphics.Insets;
import android.view.WindowInsets;

public class InsetsBuilder29 extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public InsetsBuilder29(SystemInsets insets) {
        builder = new WindowInsets.Builder(insets.impl.insets);
    }

    @Override
    public void setSystemInsets(InsetValues values) {
        builder.setSystemWindowInsets(Insets.of(values.left, values.top, values.right, values.bottom));
    }

    @Override
    public SystemInsets build() {
        return new SystemInsets(builder.build());
    }
}
