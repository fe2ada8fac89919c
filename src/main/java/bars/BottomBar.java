package bars;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Bottom bar kept clear of the system bars by margins equal to their insets. */
public class BottomBar extends FrameLayout {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public BottomBar(Context context) {
        super(context);
    }

    public void updateMargins() {
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams p) {
            p.setMargins(leftInset, p.topMargin, rightInset, bottomInset);
            setLayoutParams(p);
        }
    }
}
