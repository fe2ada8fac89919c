package widgets;

import android.os.Parcel;
import savedstate.AbsSavedState;

/** Saved state of the search view. */
public class SearchViewState extends AbsSavedState {
    public SearchViewState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
