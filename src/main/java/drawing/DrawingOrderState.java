package drawing;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

/** Z-index of the views of a group; a view without one draws at 0. */
public final class DrawingOrderState {
    public final Map<View, Integer> zIndex = new WeakHashMap<>();

    public int zIndexOf(View view) {
        Integer z = zIndex.get(view);
        return z == null ? 0 : z;
    }
}
