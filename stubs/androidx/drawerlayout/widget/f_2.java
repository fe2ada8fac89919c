// Stand-in for DrawerLayout's saved state (androidx.drawerlayout.widget).
package androidx.drawerlayout.widget;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

public class f_2 extends AbsSavedState {
    public static final Parcelable.Creator<f_2> CREATOR = new ui.state.SavedStateCreator(7);

    /**
     * This stub reads only the base state, while DrawerLayout's SavedState also reads the open
     * drawer gravity and lock modes from the parcel.
     */
    public f_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
