package fallback;

import android.os.Parcel;
import android.os.Parcelable;
import savedstate.AbsSavedState;

/** Saved state for kinds the creator does not know. */
public class FallbackState extends AbsSavedState {
    public static final Parcelable.Creator<FallbackState> CREATOR = new ui.state.SavedStateCreator(13);

    public FallbackState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
