package com.cashfree.pg.core.api.utils;

import java.util.Map;

import org.json.JSONObject;

public final class CFUtil {
    /**
     * A missing status becomes FAILED, and a missing message or code becomes an empty string.
     */
    public static CFErrorResponse getResponseFromError(JSONObject error) {
        return new CFErrorResponse(error.optString("status", "FAILED"), error.optString("message"), error.optString("code"));
    }

    /**
     * Map.of rejects null values, so every field must be set.
     */
    public static Map<String, String> getMapFromCFErrorResponse(CFErrorResponse response) {
        return Map.of("status", response.status, "message", response.message, "code", response.code);
    }
}
