/*
 * Animator update listener that maps each animated value through the drawable's activeInterpolator
 * into indicatorState.fraction, then invalidates the drawable so it redraws at that opacity.
 */
package indicator;

import android.animation.ValueAnimator;
import drawables.LoadingIndicatorDrawable;

/** Kind 1 (the one in use): moves the drawable's shown fraction along its toggle animator. */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingIndicatorDrawable drawable;
    public final int kind;

    public IndicatorUpdateListener(LoadingIndicatorDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type fails this cast.
        float value = (Float) animator.getAnimatedValue();
        // activeInterpolator must be set before the animator starts.
        drawable.indicatorState.fraction = drawable.activeInterpolator.getInterpolation(value);
        drawable.invalidateSelf();
    }
}
