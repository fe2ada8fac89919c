/*
 * Exposes one animatable float per target object, with kind choosing the target type. Kind 0 reads
 * and writes a MaterialButton through its static helpers. Any other kind maps a
 * LoadingIndicatorDrawable's progress onto a 0-to-10000 scale. On each write it also decides
 * whether the indicator should show and animates toward that state.
 */
package ui.state;

import android.animation.ValueAnimator;
import android.content.Context;

import com.google.android.material.button.MaterialButton;

import motion.MotionInterpolators;

import themes.ThemeResolver;

import indicator.IndicatorUpdateListener;

import drawables.LoadingIndicatorDrawable;

import properties.FloatValueProperty;

public final class ViewPropertyAdapter extends FloatValueProperty {

  public final int kind;

public ViewPropertyAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final float getValue(Object o) {
        switch (kind) {
                        case 0:
MaterialButton button = (MaterialButton) o;
    return MaterialButton.b(button);
        default:
LoadingIndicatorDrawable loadingIndicatorDrawable = (LoadingIndicatorDrawable) o;
    // A progress of 0.35 reads back as 3500, the same scale that setValue divides by.
    return loadingIndicatorDrawable.indicatorState.progress * 10000.0f;
        }
    }

    @Override
    public final void setValue(Object o, float f) {
        switch (kind) {
                        case 0:MaterialButton.c((MaterialButton) o, f);
        return;
        default:
    LoadingIndicatorDrawable drawable = (LoadingIndicatorDrawable) o;
    drawable.indicatorState.progress = f / 10000f;
    drawable.invalidateSelf();
    // Truncated to an int level, so 999.9 counts as 999 and still falls below the show threshold.
    int level = (int) f;
    if (drawable.motionSettings.isEnabled(true)) {
      Context context = drawable.context;
      // The interpolators and animator are built once, on the first write with motion enabled, and
      // reused afterward.
      if (drawable.toggleAnimator == null) {
        // theme attribute resource ids
        drawable.enterInterpolator = ThemeResolver.resolveInterpolator(
            context, 2130969560, MotionInterpolators.LINEAR);
        drawable.exitInterpolator = ThemeResolver.resolveInterpolator(context,
            2130969552,
            MotionInterpolators.LINEAR);
        drawable.toggleAnimator = new ValueAnimator();
        drawable.toggleAnimator.setDuration(500L);
        drawable.toggleAnimator.setFloatValues(0.0f, 1.0f);
        drawable.toggleAnimator.setInterpolator(null);
        drawable.toggleAnimator.addUpdateListener(new IndicatorUpdateListener(drawable, 1));
      }
      // The indicator shows only for levels 1000 to 9000 inclusive: 500 and 9500 give 0, while
      // 5000 gives 1.
      float target = (level < 1000 || level > 9000) ? 0.0f : 1.0f;
      // A change of target cancels any run in progress. It then either starts forward with the
      // enter interpolator or reverses with the exit interpolator.
      if (target != drawable.targetFraction) {
        if (drawable.toggleAnimator.isRunning()) {
          drawable.toggleAnimator.cancel();
        }
        drawable.targetFraction = target;
        if (target == 1.0f) {
          drawable.activeInterpolator = drawable.enterInterpolator;
          drawable.toggleAnimator.start();
        } else {
          drawable.activeInterpolator = drawable.exitInterpolator;
          drawable.toggleAnimator.reverse();
        }
      } else {
        // When the target is unchanged and nothing is animating, the fraction snaps straight to
        // the target, so an idle indicator matches it.
        if (!drawable.toggleAnimator.isRunning()) {
          drawable.indicatorState.fraction = target;
          drawable.invalidateSelf();
        }
      }
    }
        return;
        }
        
    }
}
