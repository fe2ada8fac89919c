// Stand-in for react-native-gesture-handler's RNGestureHandlerButtonViewManager (com.swmansion.gesturehandler.react).
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerButtonViewManager {
}
