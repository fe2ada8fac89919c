// Stand-in for a saved state of AppCompat's widgets (androidx.appcompat.widget).
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

public class r1_2 extends AbsSavedState {
    public static final Parcelable.Creator<r1_2> CREATOR = new ui.state.SavedStateCreator(6);

    public r1_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
