// Stand-in for AppCompat's ViewUtils (androidx.appcompat.widget): the cached computeFitSystemWindows lookup.
package androidx.appcompat.widget;

import java.lang.reflect.Method;

public final class ViewUtils {
    public static boolean a;
    public static Method b;
}
