// Stand-in for React Native's UIManagerProvider (com.facebook.react.bridge).
package com.facebook.react.bridge;

public interface UIManagerProvider {
    UIManager createUIManager(ReactApplicationContext context);
}
