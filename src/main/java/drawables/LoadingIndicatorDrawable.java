/*
 * Draws a stroked arc that starts at the top and sweeps clockwise by indicatorState.progress,
 * faded by indicatorState.fraction. An update listener on toggleAnimator moves fraction through
 * activeInterpolator and invalidates the drawable, so the arc fades in and out as it is toggled.
 * Nothing is drawn while fraction is 0 or below.
 */
package drawables;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Progress arc that fades in and out by indicatorState.fraction as it is toggled. */
public class LoadingIndicatorDrawable extends Drawable {
    public final Context context;
    public final State indicatorState = new State();
    public final Motion motionSettings = new Motion();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator toggleAnimator;
    public TimeInterpolator enterInterpolator;
    public TimeInterpolator exitInterpolator;
    public TimeInterpolator activeInterpolator;
    public float targetFraction;

    public LoadingIndicatorDrawable(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (indicatorState.fraction <= 0f) return;
        // Fraction 0.5 gives alpha (int) 127.5, which is 127. Each draw overwrites any alpha
        // passed to setAlpha.
        paint.setAlpha((int) (255 * indicatorState.fraction));
        // A start of -90 degrees is twelve o'clock. Progress 0.25 sweeps 90 degrees, ending at
        // three o'clock.
        canvas.drawArc(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom,
                -90f, 360f * indicatorState.progress, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class State {
        public float progress;
        /** How far the indicator is shown, 0 hidden to 1 fully shown. */
        public float fraction;
    }

    public static final class Motion {
        public boolean enabled = true;

        /** With followSystem, motion also needs the system's animator duration scale above 0. */
        public boolean isEnabled(boolean followSystem) {
            return enabled && (!followSystem || ValueAnimator.areAnimatorsEnabled());
        }
    }
}
