// Stand-in for react-native-screens' TabsScreenViewManager (com.swmansion.rnscreens.gamma.tabs.screen): icon setters.
package com.swmansion.rnscreens.gamma.tabs.screen;

import android.graphics.drawable.Drawable;
import r5.TabScreen;

public final class TabsScreenViewManager {
    public static void a(TabScreen screen, Drawable icon) {
        screen.icon = icon;
    }

    public static void b(TabScreen screen, Drawable icon) {
        screen.selectedIcon = icon;
    }
}
