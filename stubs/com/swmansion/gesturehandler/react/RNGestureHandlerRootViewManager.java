// Stand-in for react-native-gesture-handler's RNGestureHandlerRootViewManager (com.swmansion.gesturehandler.react).
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerRootViewManager {
}
