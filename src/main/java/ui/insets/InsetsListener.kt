/*
 * Applies window insets to one of six kinds of target, chosen by mode: an app bar layout (0), a
 * collapsing toolbar layout (1), a list of listeners (2), an AppCompat delegate's action mode view
 * and status guard (3), a bottom bar (4), or, for any other mode, a coordinator layout and its
 * children's behaviors. Each handler casts target to the type its mode expects, so a mismatched
 * pair fails with ClassCastException on the first callback. Most handlers store the last insets on
 * the target itself and compare against them, so repeated equal insets skip the relayout. The
 * no-argument constructor pairs an empty list with mode 2, and other code must add listeners to
 * that list for them to be called.
 */
package ui.insets

import compat.ApplyInsetsListener
import compat.InsetsBuilder
import compat.InsetsBuilder29
import compat.InsetsBuilder30
import compat.InsetsBuilder31
import compat.InsetsBuilder34
import compat.LegacyInsetsBuilder
import compat.RootInsets
import compat.SystemInsets
import compat.ViewSupport

import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.widget.B1_2
import androidx.appcompat.widget.ViewUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout

import bars.BottomBar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import coordinator.ChildLayoutParams

import graphics.InsetValues

import java.util.ArrayList
import java.util.Objects

/**
 * Window insets listener whose behaviour on [target] is selected by [mode].
 */
class InsetsListener(@JvmField val target: Any, @JvmField val mode: Int) : ApplyInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: SystemInsets): SystemInsets {
        when(mode) {
            0 -> {
                val layout = target as AppBarLayout
                // keptInsets is null when the layout does not fit system windows, so the stored
                // insets get cleared; Objects.equals accepts null on either side, so if lastInsets
                // is already null nothing is relaid.
                val keptInsets = if (layout.getFitsSystemWindows()) insets else null
                if (!Objects.equals(layout.lastInsets, keptInsets)) {
                    layout.lastInsets = keptInsets
                    // Drawing is enabled only when a status bar foreground exists and the top
                    // inset is positive; in every other case the layout is marked as not drawing.
                    layout.setWillNotDraw(!(layout.statusBarForeground != null && layout.getTopInset() > 0));
                    layout.requestLayout()
                }
                // The incoming insets are returned unchanged, so the app bar consumes nothing.
                return insets
            }
            1 -> {
                val layout = target as CollapsingToolbarLayout
                val keptInsets = if (layout.getFitsSystemWindows()) insets else null
                if (!Objects.equals(layout.lastInsets, keptInsets)) {
                    layout.lastInsets = keptInsets
                    layout.requestLayout()
                }
                // Unlike mode 0, this returns the result of consumeSystemInsets on the insets'
                // impl rather than the incoming object, even when the stored insets did not
                // change.
                return insets.impl.consumeSystemInsets()
            }
            2 -> {
                // Every collected listener receives the same, unmodified insets.
                val list = target as ArrayList<*>
                // Each listener's return value is discarded, so no listener can alter what the
                // next one or the caller sees.
                for (listener in list) {
                    (listener as ApplyInsetsListener).onApplyWindowInsets(view, insets)
                }
                return insets
            }
            3 -> {
                // Positions the action mode view and the status guard below the system window insets.
                val originalTop = insets.top()
                val delegate = target as AppCompatDelegateImpl
                val context = delegate.mContext
                var newTop = insets.top()
                val actionModeView = delegate.mActionModeView
                var showStatusGuard = false
                if (actionModeView != null && actionModeView.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                    val params = delegate.mActionModeView.getLayoutParams() as ViewGroup.MarginLayoutParams
                    var marginsChanged: Boolean
                    if (delegate.mActionModeView.isShown()) {
                        // Both temp rects are created together on first use and reused on later
                        // calls, so mTempRect2 is non-null whenever mTempRect1 is.
                        if (delegate.mTempRect1 == null) {
                            delegate.mTempRect1 = Rect()
                            delegate.mTempRect2 = Rect()
                        }
                        val rect = delegate.mTempRect1
                        val localInsets = delegate.mTempRect2
                        // rect starts as the full incoming insets; the compute call below adjusts
                        // it in place, and localInsets is the second output rect.
                        rect.set(insets.left(), insets.top(), insets.right(), insets.bottom())
                        val subDecor = delegate.mSubDecor
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            B1_2.a(subDecor, rect, localInsets)
                        } else {
                            // Below Q the hidden View.computeFitSystemWindows is looked up by
                            // reflection only once; ViewUtils.a records that the lookup was tried,
                            // so a failed lookup is not repeated on every insets pass.
                            if (!ViewUtils.a) {
                                ViewUtils.a = true
                                try {
                                    ViewUtils.b = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                                    if (!ViewUtils.b.isAccessible) {
                                        ViewUtils.b.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                                }
                            }
                            val method = ViewUtils.b
                            // If the method could not be found, or invoking it fails, rect keeps
                            // the raw insets and those become the margins.
                            if (method != null) {
                                try {
                                    method.invoke(subDecor, rect, localInsets)
                                } catch (e: Exception) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                                }
                            }
                        }
                        val top = rect.top
                        val left = rect.left
                        val right = rect.right
                        val rootInsets = RootInsets.get(subDecor)
                        // Without root insets the guard's side margins fall back to 0.
                        val rootLeft = if (rootInsets == null) 0 else rootInsets.left()
                        val rootRight = if (rootInsets == null) 0 else rootInsets.right()
                        // Margins are written only when one of them differs, and marginsChanged
                        // decides whether setLayoutParams runs, which avoids a layout request when
                        // nothing moved.
                        if (params.topMargin == top && params.leftMargin == left && params.rightMargin == right) {
                            marginsChanged = false
                        } else {
                            params.topMargin = top
                            params.leftMargin = left
                            params.rightMargin = right
                            marginsChanged = true
                        }
                        // A guard is created only when there is a positive top inset and none
                        // exists yet; it starts GONE, spans the width, is as tall as the new top
                        // margin, sits at top-left and is appended as the last child of the
                        // sub-decor.
                        if (top > 0 && delegate.mStatusGuard == null) {
                            delegate.mStatusGuard = View(context)
                            delegate.mStatusGuard.setVisibility(View.GONE)
                            val guardParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params.topMargin, Gravity.TOP or Gravity.LEFT)
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            delegate.mSubDecor.addView(delegate.mStatusGuard, -1, guardParams)
                        } else {
                            // Also reached when top is 0 but a guard exists, in which case its
                            // height is set to 0 rather than removing it.
                            val guard = delegate.mStatusGuard
                            if (guard != null) {
                                val guardParams = guard.getLayoutParams() as ViewGroup.MarginLayoutParams
                                if (guardParams.height != params.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = params.topMargin
                                    guardParams.leftMargin = rootLeft
                                    guardParams.rightMargin = rootRight
                                    delegate.mStatusGuard.setLayoutParams(guardParams)
                                }
                            }
                        }
                        val statusGuard = delegate.mStatusGuard
                        // showStatusGuard is true whenever a guard exists, even one of height 0.
                        showStatusGuard = statusGuard != null
                        // The background colour is chosen only while the guard is not yet visible,
                        // picking one of two colour resources depending on whether the window
                        // requests a light status bar.
                        if (showStatusGuard && statusGuard.getVisibility() != View.VISIBLE) {
                            val guard = delegate.mStatusGuard
                            guard.setBackgroundColor(if ((guard.getWindowSystemUiVisibility() and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0)
                                context.getColor(2131099654) else context.getColor(2131099653))
                        }
                        // When the action mode does not overlay the content and a guard exists,
                        // the top inset passed on becomes 0, since the guard takes that strip.
                        if (!delegate.mOverlayActionMode && showStatusGuard) {
                            newTop = 0
                        }
                    } else {
                        // While the action mode view is hidden only the top margin is reset; left
                        // and right margins keep their old values, and the view is updated only if
                        // topMargin was non-zero.
                        marginsChanged = true
                        if (params.topMargin != 0) {
                            params.topMargin = 0
                        } else {
                            marginsChanged = false
                        }
                    }
                    if (marginsChanged) {
                        delegate.mActionModeView.setLayoutParams(params)
                    }
                }
                // Visibility is applied even when there is no suitable action mode view; then
                // showStatusGuard is still false and an existing guard is hidden.
                val statusGuard = delegate.mStatusGuard
                if (statusGuard != null) {
                    statusGuard.setVisibility(if (showStatusGuard) View.VISIBLE else View.GONE)
                }
                var result = insets
                // For example a top inset of 63 with a guard shown and no overlay yields new
                // insets with top 0 and the same left, right and bottom; the builder class is
                // picked by SDK level.
                if (originalTop != newTop) {
                    val sdk = Build.VERSION.SDK_INT
                    val builder: InsetsBuilder = if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        InsetsBuilder34(insets)
                    } else if (sdk >= Build.VERSION_CODES.S) {
                        InsetsBuilder31(insets)
                    } else if (sdk >= Build.VERSION_CODES.R) {
                        InsetsBuilder30(insets)
                    } else if (sdk >= Build.VERSION_CODES.Q) {
                        InsetsBuilder29(insets)
                    } else {
                        LegacyInsetsBuilder(insets)
                    }
                    builder.setSystemInsets(InsetValues.of(insets.left(), newTop, insets.right(), insets.bottom()))
                    result = builder.build()
                }

                // The result returned is whatever ViewSupport.applyInsets gives for view and the
                // possibly rewritten insets.
                return ViewSupport.applyInsets(view, result)
            }
            4 -> {
                val bar = target as BottomBar
                // Only bottom, left and right are copied and the top inset is ignored;
                // updateMargins applies them, and the insets pass on unconsumed.
                bar.bottomInset = insets.bottom()
                bar.leftInset = insets.left()
                bar.rightInset = insets.right()
                bar.updateMargins()
                return insets
            }
            else -> {
                val layout = target as CoordinatorLayout
                var result = insets
                // Equal insets on a later pass skip everything, including the child behaviors, and
                // are returned as they are.
                if (!Objects.equals(layout.mLastInsets, insets)) {
                    layout.mLastInsets = insets
                    // The status bar background is drawn only for a positive top inset, and
                    // drawing stays enabled if the layout has its own background.
                    val drawStatusBar = insets.top() > 0
                    layout.mDrawStatusBarBackground = drawStatusBar
                    var willNotDraw = true
                    if (drawStatusBar || layout.getBackground() != null) {
                        willNotDraw = false
                    }
                    layout.setWillNotDraw(willNotDraw)
                    // Behaviors run in child index order, only for children that fit system
                    // windows and have one, each receiving the previous behavior's result; the
                    // loop stops at the first consumed result, so if child 0's behavior consumes
                    // them, child 1's is never called.
                    if (!result.impl.isConsumed()) {
                        val childCount = layout.getChildCount()
                        for (i in 0 until childCount) {
                            val child = layout.getChildAt(i)
                            if (child.getFitsSystemWindows()) {
                                val behavior = (child.getLayoutParams() as ChildLayoutParams).behavior
                                if (behavior != null) {
                                    result = behavior.onApplyWindowInsets(layout, child, result)
                                    if (result.impl.isConsumed()) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Layout is requested whenever the insets changed, even if a behavior consumed
                    // them.
                    layout.requestLayout()
                }
                return result
            }
        }
    }

    // Collects listeners that each receive the insets.
    constructor() : this(ArrayList<Any>(), 2)
}
