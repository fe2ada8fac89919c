// Stand-in for React Native's ReactNativeFeatureFlagsForTests (com.facebook.react.internal.featureflags).
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsForTests {
    public static Object a() {
        return new ReactNativeFeatureFlagsForTests();
    }
}
