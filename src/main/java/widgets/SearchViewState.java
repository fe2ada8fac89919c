/*
 * Adds no fields to AbsSavedState, so its parcel holds only the parent state; its CREATOR is
 * SavedStateCreator(2).
 */
package widgets;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

/** Saved state of the search view. */
public class SearchViewState extends AbsSavedState {
    public static final Parcelable.Creator<SearchViewState> CREATOR = new ui.state.SavedStateCreator(2);

    public SearchViewState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
