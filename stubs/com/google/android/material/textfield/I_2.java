// Stand-in for Material's text-field saved state (com.google.android.material.textfield).
package com.google.android.material.textfield;

import android.os.Parcel;
import savedstate.AbsSavedState;

public class I_2 extends AbsSavedState {
    public I_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
