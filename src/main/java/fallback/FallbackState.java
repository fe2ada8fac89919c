package fallback;

import android.os.Parcel;
import savedstate.AbsSavedState;

/** Saved state for kinds the creator does not know. */
public class FallbackState extends AbsSavedState {
    public FallbackState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
