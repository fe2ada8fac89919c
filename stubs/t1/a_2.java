// Stand-in for Fresco's logging helper (t1).
package t1;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    public static void w(String tag, String format, Object... args) {
        Log.w(tag, String.format(Locale.US, format, args));
    }
}
