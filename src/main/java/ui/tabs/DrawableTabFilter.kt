package ui.tabs

import android.graphics.drawable.Drawable
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenViewManager
import r5.TabEntry
import r5.TabScreen

/**
 * Single function object whose behaviour depends on [kind]:
 * 0 and 1 test identity against [target], 2 and 3 forward a drawable to the view manager.
 */
class DrawableTabFilter(@JvmField val target: TabScreen, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Any kind above 2, or negative, falls to the else branch and calls b.
        return when (kind) {
            // Reference identity, not equals; a non-TabEntry argument throws ClassCastException.
            0 -> (obj as TabEntry).screen === target
            1 -> (obj as TabScreen) === target
            2 -> TabsScreenViewManager.a(target, obj as Drawable)
            else -> TabsScreenViewManager.b(target, obj as Drawable)
        }
    }
}
