/*
 * Request models describe themselves as JSON, and toMap derives a flat string map from that same
 * JSON.
 */
package com.cashfree.pg.base;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public interface IConversion {
    JSONObject toJSON();

    /** The top-level values of toJSON() as strings. */
    default Map<String, String> toMap() {
        JSONObject json = toJSON();
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString turns numbers and nested objects into their string text, so nested values
            // come back as JSON text rather than being flattened.
            map.put(key, json.optString(key));
        }
        return map;
    }
}
