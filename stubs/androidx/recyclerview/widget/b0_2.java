// Stand-in for RecyclerView's saved state (androidx.recyclerview.widget).
package androidx.recyclerview.widget;

import android.os.Parcel;
import savedstate.AbsSavedState;

public class b0_2 extends AbsSavedState {
    public b0_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
