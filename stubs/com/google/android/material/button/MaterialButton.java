// Stand-in for Material's MaterialButton (com.google.android.material.button): checked flag and animated value.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    /** Checked. */
    public boolean C_3;
    public float value;

    public MaterialButton(Context context) {
        super(context);
    }

    public static float b(MaterialButton button) {
        return button.value;
    }

    public static void c(MaterialButton button, float value) {
        button.value = value;
        button.invalidate();
    }
}
