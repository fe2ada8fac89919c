/*
 * Saves a checked flag on top of the superclass state, writing it as an int after the parent's
 * data and reading it back in the same order.
 */
package ui.state;

import savedstate.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckableSavedState extends AbsSavedState {
  public boolean checked;


  public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(0);

  public CheckableSavedState(Parcelable superState) {
    super(superState);
  }

  public CheckableSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    // This read must come after super so the parcel position matches what writeToParcel wrote.
    checked = in.readInt() == 1;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(checked ? 1 : 0);
  }

}
