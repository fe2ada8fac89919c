package expandable;

import android.os.Parcel;
import savedstate.AbsSavedState;

/** Saved state of an expandable view. */
public class ExpandableState extends AbsSavedState {
    public ExpandableState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
