// Stand-in for DrawerLayout's saved state (androidx.drawerlayout.widget).
package androidx.drawerlayout.widget;

import android.os.Parcel;
import savedstate.AbsSavedState;

public class f_2 extends AbsSavedState {
    public f_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
