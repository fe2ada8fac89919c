// Stand-in for React Native's ReactNativeFeatureFlags (com.facebook.react.internal.featureflags).
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlags {
    public static Object a() {
        return new ReactNativeFeatureFlags();
    }
}
