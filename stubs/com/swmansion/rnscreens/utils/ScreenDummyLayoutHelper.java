// Stand-in for react-native-screens' ScreenDummyLayoutHelper (com.swmansion.rnscreens.utils).
package com.swmansion.rnscreens.utils;

public final class ScreenDummyLayoutHelper {
    public static final x5.c_2 x = new x5.c_2();
}
