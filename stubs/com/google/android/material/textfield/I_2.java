// Stand-in for Material's text-field saved state (com.google.android.material.textfield).
package com.google.android.material.textfield;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

public class I_2 extends AbsSavedState {
    public static final Parcelable.Creator<I_2> CREATOR = new ui.state.SavedStateCreator(11);

    public I_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
