// Stand-in for React Native's UiThreadUtil (com.facebook.react.bridge).
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtil {
    /** Builds the main-thread handler. */
    public static Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
