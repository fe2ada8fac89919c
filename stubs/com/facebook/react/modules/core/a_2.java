// Stand-in for React Native's timer-time selector (com.facebook.react.modules.core): the key of the timer queue.
package com.facebook.react.modules.core;

public final class a_2 {
    public long a(Object timer) {
        return ((JavaTimerManager.Timer) timer).targetTime;
    }
}
