// Stand-in for React Native's UIManager (com.facebook.react.bridge): the UI manager bound to a React context.
package com.facebook.react.bridge;

public class UIManager {
    public final ReactApplicationContext context;

    public UIManager(ReactApplicationContext context) {
        this.context = context;
    }
}
