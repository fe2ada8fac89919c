// Stand-in for RecyclerView's saved state (androidx.recyclerview.widget).
package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

public class b0_2 extends AbsSavedState {
    public static final Parcelable.Creator<b0_2> CREATOR = new ui.state.SavedStateCreator(9);

    /**
     * This stub reads only the base state, while RecyclerView's SavedState also reads the layout
     * manager's saved state from the parcel.
     */
    public b0_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
