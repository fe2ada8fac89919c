// Stand-in for a saved state of androidx's fragments (androidx.fragment.app).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

public class G_2 extends AbsSavedState {
    public static final Parcelable.Creator<G_2> CREATOR = new ui.state.SavedStateCreator(8);

    public G_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
