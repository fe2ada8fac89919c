// Stand-in for React Native's ReactInstance (com.facebook.react.runtime): the host registers no default event types.
package com.facebook.react.runtime;

import com.facebook.react.bridge.NativeMap;

public class ReactInstance {
    public static NativeMap b() {
        return new NativeMap();
    }
}
