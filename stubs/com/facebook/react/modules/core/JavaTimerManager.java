// Stand-in for React Native's JavaTimerManager (com.facebook.react.modules.core): its timers and their order.
package com.facebook.react.modules.core;

public final class JavaTimerManager {
    public static final class Timer {
        public final long targetTime;

        public Timer(long targetTime) {
            this.targetTime = targetTime;
        }
    }

    /** Earlier timers first. */
    public static int b(a_2 time, Object lhs, Object rhs) {
        return Long.compare(time.a(lhs), time.a(rhs));
    }
}
