package widgets;

import android.os.Parcel;
import savedstate.AbsSavedState;

/** Saved state of a tab. */
public class TabState extends AbsSavedState {
    public TabState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
