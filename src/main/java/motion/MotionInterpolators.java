/*
 * Holds one shared LinearInterpolator so callers reuse a single instance.
 */
package motion;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public final class MotionInterpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
}
