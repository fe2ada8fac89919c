// Stand-in for Material's bottom-sheet saved state (com.google.android.material.bottomsheet).
package com.google.android.material.bottomsheet;

import android.os.Parcel;
import savedstate.AbsSavedState;

public class d_2 extends AbsSavedState {
    public d_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
