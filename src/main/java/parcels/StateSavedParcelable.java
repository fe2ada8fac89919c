package parcels;

import android.os.Parcel;
import savedstate.AbsSavedState;

/** Saved state read back through the shared creator. */
public class StateSavedParcelable extends AbsSavedState {
    public StateSavedParcelable(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
