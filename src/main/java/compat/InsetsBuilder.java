package compat;

import graphics.InsetValues;

/** Copies insets with new system-window insets; one subclass per SDK level. */
public abstract class InsetsBuilder {
    public abstract void setSystemInsets(InsetValues values);

    public abstract SystemInsets build();
}
