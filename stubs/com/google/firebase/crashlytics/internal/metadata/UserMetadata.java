// Stand-in for Crashlytics' UserMetadata (com.google.firebase): keeps each session's custom keys and rollouts.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserMetadata {
    public final Map<String, Map> keys = new HashMap<>();
    public final Map<String, List> rollouts = new HashMap<>();

    /** Writes the session's keys, and its rollouts when there are any. */
    public static void c(UserMetadata metadata, String sessionId, Map keys, List rollouts) {
        metadata.keys.put(sessionId, new HashMap(keys));
        if (!rollouts.isEmpty()) {
            metadata.rollouts.put(sessionId, new ArrayList(rollouts));
        }
    }
}
