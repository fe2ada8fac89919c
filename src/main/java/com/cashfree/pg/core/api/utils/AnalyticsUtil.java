/*
 * Collects analytics events in memory in a process-wide list, each event paired with its parameter
 * map.
 */
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.hidden.analytics.UserEvents;

import java.util.AbstractMap.SimpleEntry;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsUtil {
    /** Every recorded event in order, with its parameters (null if none). */
    public static final List<Map.Entry<UserEvents, Map<String, String>>> events = new CopyOnWriteArrayList<>();

    /**
     * Records the event with null parameters.
     */
    public static void addEvent(UserEvents event) {
        addEvent(event, null);
    }

    public static void addEvent(UserEvents event, Map<String, String> params) {
        // The params map is stored by reference, so later changes by the caller show in the
        // recorded event. The copy-on-write list lets threads add while others iterate.
        events.add(new SimpleEntry<>(event, params));
    }
}
