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
        val mode = this.mode
        val target = this.target
        when(mode) {
            0 -> {
                // Insets are kept only while the layout fits system windows; otherwise null is
                // stored, so toggling that flag also triggers a relayout.
                val layout = target as AppBarLayout
                val shouldHandle = if (layout.getFitsSystemWindows()) insets else null
                if (!Objects.equals(layout.lastInsets, shouldHandle)) {
                    layout.lastInsets = shouldHandle
                    // Drawing stays enabled only when there is a status bar foreground and a
                    // positive top inset to draw it into.
                    layout.setWillNotDraw(!(layout.statusBarForeground != null && layout.getTopInset() > 0));
                    layout.requestLayout()
                }
                // Insets are passed on unconsumed, so children still receive them.
                return insets
            }
            1 -> {
                val layout = target as CollapsingToolbarLayout
                val shouldHandle = if (layout.getFitsSystemWindows()) insets else null
                if (!Objects.equals(layout.lastInsets, shouldHandle)) {
                    layout.lastInsets = shouldHandle
                    layout.requestLayout()
                }
                // Unlike mode 0, system insets are consumed here, so children do not apply them a
                // second time.
                return insets.impl.consumeSystemInsets()
            }
            2 -> {
                // Every collected listener receives the same, unmodified insets.
                val list = target as ArrayList<*>
                // Each listener's return value is discarded; the caller gets back the original
                // insets.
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
                        // Both rects are allocated together on first use and reused on later
                        // passes.
                        if (delegate.mTempRect1 == null) {
                            delegate.mTempRect1 = Rect()
                            delegate.mTempRect2 = Rect()
                        }
                        val rect = delegate.mTempRect1
                        val localInsets = delegate.mTempRect2
                        rect.set(insets.left(), insets.top(), insets.right(), insets.bottom())
                        val subDecor = delegate.mSubDecor
                        if (Build.VERSION.SDK_INT >= 29) {
                            val initialized = ViewUtils.a
                            B1_2.a(subDecor, rect, localInsets)
                        } else {
                            // The reflective lookup is tried only once; the flag is set before the
                            // attempt, so a missing method is not searched for again.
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
                            if (method != null) {
                                try {
                                    method.invoke(subDecor, rect, localInsets)
                                } catch (e: Exception) {
                                    // A failed call is only logged, and rect keeps the raw insets
                                    // values.
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                                }
                            }
                        }
                        val top = rect.top
                        val left = rect.left
                        val right = rect.right
                        val rootView = delegate.mSubDecor
                        val viewMap = ViewSupport.viewMap
                        val rootInsets = RootInsets.get(rootView)
                        val rootLeft = if (rootInsets == null) 0 else rootInsets.left()
                        val rootRight = if (rootInsets == null) 0 else rootInsets.right()
                        // Margins are written only when they differ, so an unchanged pass does not
                        // call setLayoutParams and relayout.
                        if (params.topMargin == top && params.leftMargin == left && params.rightMargin == right) {
                            marginsChanged = false
                        } else {
                            params.topMargin = top
                            params.leftMargin = left
                            params.rightMargin = right
                            marginsChanged = true
                        }
                        // The guard is created only once the top inset is positive; it starts as
                        // View.GONE and its visibility is set further down.
                        if (top > 0 && delegate.mStatusGuard == null) {
                            delegate.mStatusGuard = View(context)
                            delegate.mStatusGuard.setVisibility(8)
                            // The guard matches the parent's width, is pinned to the top-left, and
                            // is as tall as the action mode view's top margin.
                            val guardParams = FrameLayout.LayoutParams(-1, params.topMargin, 51)
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            delegate.mSubDecor.addView(delegate.mStatusGuard, -1, guardParams)
                        } else {
                            val guard = delegate.mStatusGuard
                            if (guard != null) {
                                val guardParams = guard.getLayoutParams() as ViewGroup.MarginLayoutParams
                                val height = guardParams.height
                                val topMargin = params.topMargin
                                if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin
                                    guardParams.leftMargin = rootLeft
                                    guardParams.rightMargin = rootRight
                                    delegate.mStatusGuard.setLayoutParams(guardParams)
                                }
                            }
                        }
                        val statusGuard = delegate.mStatusGuard
                        showStatusGuard = statusGuard != null
                        // The background colour is picked only while the guard is not yet visible,
                        // so it is not recomputed on every pass.
                        if (showStatusGuard && statusGuard.getVisibility() != 0) {
                            val guard = delegate.mStatusGuard
                            guard.setBackgroundColor(if ((guard.getWindowSystemUiVisibility() and 0x2000) != 0)
                                context.getColor(2131099654) else context.getColor(2131099653))
                        }
                        // Without an overlay action mode, the guard covers the top inset, so a top
                        // of 0 is passed on to the views below.
                        if (!delegate.mOverlayActionMode && showStatusGuard) {
                            newTop = 0
                        }
                    } else {
                        // While the action mode view is hidden, only its top margin is reset to 0;
                        // left and right margins are left as they are.
                        marginsChanged = true
                        val topMargin = params.topMargin
                        if (topMargin != 0) {
                            params.topMargin = 0
                        } else {
                            marginsChanged = false
                        }
                    }
                    if (marginsChanged) {
                        delegate.mActionModeView.setLayoutParams(params)
                    }
                }
                val statusGuard = delegate.mStatusGuard
                // The guard is hidden whenever the action mode view is absent or not shown,
                // because showStatusGuard then stays false.
                if (statusGuard != null) {
                    statusGuard.setVisibility(if (showStatusGuard) 0 else 8)
                }
                var result = insets
                // New insets are built only when the top changed, using the builder that matches
                // the running SDK level.
                if (originalTop != newTop) {
                    val left = insets.left()
                    val right = insets.right()
                    val bottom = insets.bottom()
                    val sdk = Build.VERSION.SDK_INT
                    val builder: InsetsBuilder = if (sdk >= 34) {
                        InsetsBuilder34(insets)
                    } else if (sdk >= 31) {
                        InsetsBuilder31(insets)
                    } else if (sdk >= 30) {
                        InsetsBuilder30(insets)
                    } else if (sdk >= 29) {
                        InsetsBuilder29(insets)
                    } else {
                        LegacyInsetsBuilder(insets)
                    }
                    builder.setSystemInsets(InsetValues.of(left, newTop, right, bottom))
                    result = builder.build()
                }

                return ViewSupport.applyInsets(view, result)
            }
            4 -> {
                val bar = target as BottomBar
                // Only bottom, left and right are stored; the top inset is ignored here.
                bar.bottomInset = insets.bottom()
                bar.leftInset = insets.left()
                bar.rightInset = insets.right()
                bar.updateMargins()
                return insets
            }
            else -> {
                val layout = target as CoordinatorLayout
                var result = insets
                // Insets equal to the last ones are returned as they are, with no redraw or
                // re-dispatch to children.
                if (!Objects.equals(layout.mLastInsets, insets)) {
                    layout.mLastInsets = insets
                    val drawStatusBar = insets.top() > 0
                    layout.mDrawStatusBarBackground = drawStatusBar
                    var willNotDraw = true
                    // Drawing is needed for either the status bar background or the layout's own
                    // background.
                    if (drawStatusBar || layout.getBackground() != null) {
                        willNotDraw = false
                    }
                    layout.setWillNotDraw(willNotDraw)
                    if (!result.impl.isConsumed()) {
                        val childCount = layout.getChildCount()
                        for (i in 0 until childCount) {
                            val child = layout.getChildAt(i)
                            val viewMap = ViewSupport.viewMap
                            // Only children that fit system windows and have a behavior are
                            // offered the insets, in child order; the first one that consumes them
                            // stops the loop.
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
                    layout.requestLayout()
                }
                return result
            }
        }
    }

    // Collects listeners that each receive the insets.
    constructor() : this(ArrayList<Any>(), 2)
}
