/*
 * Rebuilt from a parcel through the shared SavedStateCreator constructed with 12. The class loader
 * is passed on to the base state.
 */
package expandable;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

/** Saved state of an expandable view. */
public class ExpandableState extends AbsSavedState {
    public static final Parcelable.Creator<ExpandableState> CREATOR = new ui.state.SavedStateCreator(12);

    public ExpandableState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
