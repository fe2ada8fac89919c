package parcels;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

/** Saved state read back through the shared creator. */
public class StateSavedParcelable extends AbsSavedState {
    public static final Parcelable.Creator<StateSavedParcelable> CREATOR = new ui.state.SavedStateCreator(4);

    public StateSavedParcelable(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
