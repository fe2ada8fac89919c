// Stand-in for React Native's Callback (com.facebook.react.bridge): a JS callback invoked with arguments.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
