package compat;

import graphics.InsetValues;

import android.view.WindowInsets;

public class InsetsBuilder29 extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public InsetsBuilder29(SystemInsets insets) {
        builder = new WindowInsets.Builder(insets.impl.insets);
    }

    @Override
    public void setSystemInsets(InsetValues values) {
        builder.setSystemWindowInsets(values.insets);
    }

    @Override
    public SystemInsets build() {
        return new SystemInsets(builder.build());
    }
}
