package compat;

import graphics.InsetValues;

import android.view.WindowInsets;

/** From SDK 30 the system insets are set per type, as the system bars' insets. */
public class InsetsBuilder30 extends InsetsBuilder29 {
    public InsetsBuilder30(SystemInsets insets) {
        super(insets);
    }

    @Override
    public void setSystemInsets(InsetValues values) {
        builder.setInsets(WindowInsets.Type.systemBars(), values.insets);
    }
}
