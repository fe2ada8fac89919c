/*
 * Base saved state that parcels only a parent state, with EMPTY_STATE as the marker for having
 * none.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/** Base of the view saved states: holds the parent's state, never null except in EMPTY_STATE. */
public class AbsSavedState implements Parcelable {
    public static final AbsSavedState EMPTY_STATE = new AbsSavedState();

    public static final Parcelable.Creator<AbsSavedState> CREATOR = new ui.state.SavedStateCreator(1);

    public final Parcelable superState;

    /**
     * Used only for EMPTY_STATE, the one instance created without a parent state.
     */
    private AbsSavedState() {
        superState = null;
    }

    public AbsSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is stored as null, so writing puts a null parcelable, which reading turns
        // back into EMPTY_STATE.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public AbsSavedState(Parcel in, ClassLoader loader) {
        Parcelable state = in.readParcelable(loader);
        // A null read maps to EMPTY_STATE, so a state read from a parcel never holds null.
        superState = state != null ? state : EMPTY_STATE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
