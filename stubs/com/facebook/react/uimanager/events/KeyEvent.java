// Stand-in for React Native's KeyEvent (com.facebook.react.uimanager.events).
package com.facebook.react.uimanager.events;

public final class KeyEvent {
    public final String name;

    public KeyEvent(String name) {
        this.name = name;
    }

    public static KeyEvent a() {
        return new KeyEvent("keyDown");
    }

    public static KeyEvent b() {
        return new KeyEvent("keyUp");
    }
}
