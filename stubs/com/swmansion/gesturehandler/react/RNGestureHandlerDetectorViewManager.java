// Stand-in for react-native-gesture-handler's RNGestureHandlerDetectorViewManager (com.swmansion.gesturehandler.react).
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerDetectorViewManager {
}
