// Stand-in for AppCompat's SDK 29 view helper (androidx.appcompat.widget): computeFitSystemWindows.
package androidx.appcompat.widget;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class B1_2 {
    /** Replaces inout with the insets the view leaves to its children; local gets those it keeps. */
    public static void a(View view, Rect inout, Rect local) {
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inout)).build();
        Insets out = view.computeSystemWindowInsets(in, local).getSystemWindowInsets();
        inout.set(out.left, out.top, out.right, out.bottom);
    }
}
