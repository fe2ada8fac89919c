// Stand-in for Material's bottom-sheet saved state (com.google.android.material.bottomsheet).
package com.google.android.material.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

public class d_2 extends AbsSavedState {
    public static final Parcelable.Creator<d_2> CREATOR = new ui.state.SavedStateCreator(10);

    public d_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
