package com.cashfree.pg.core.hidden.utils;

import com.cashfree.pg.core.api.CFSession;

import java.util.Map;

public final class CFNetworkUtil {
    /** The headers that tie a request to its session. */
    public static Map<String, String> getHeaders(CFSession cfSession) {
        return Map.of("x-request-id", cfSession.requestId);
    }
}
