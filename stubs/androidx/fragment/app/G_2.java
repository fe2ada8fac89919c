// Stand-in for a saved state of androidx's fragments (androidx.fragment.app).
package androidx.fragment.app;

import android.os.Parcel;
import savedstate.AbsSavedState;

public class G_2 extends AbsSavedState {
    public G_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
