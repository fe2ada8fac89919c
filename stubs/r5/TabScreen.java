// Stand-in for react-native-screens' tab screen view (r5): its icons.
package r5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class TabScreen extends FrameLayout {
    public Drawable icon;
    public Drawable selectedIcon;

    public TabScreen(Context context) {
        super(context);
    }
}
