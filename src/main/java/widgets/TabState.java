/*
 * Adds no fields to AbsSavedState, so its parcel holds only the parent state; its CREATOR is
 * SavedStateCreator(3).
 */
package widgets;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

/** Saved state of a tab. */
public class TabState extends AbsSavedState {
    public static final Parcelable.Creator<TabState> CREATOR = new ui.state.SavedStateCreator(3);

    public TabState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
