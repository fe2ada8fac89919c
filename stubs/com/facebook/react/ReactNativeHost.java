// Stand-in for React Native's ReactNativeHost (com.facebook.react): builds the UI manager for a context.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;

public class ReactNativeHost {
    public static UIManager a(ReactApplicationContext context) {
        return new UIManager(context);
    }
}
