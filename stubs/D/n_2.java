// Stand-in for androidx.core's ResourcesCompat colour cache (D).
package D;

import android.util.TypedValue;

import java.util.WeakHashMap;

public final class n_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    public static final WeakHashMap<j_2, Object> b = new WeakHashMap<>();
    public static final Object c = new Object();
}
