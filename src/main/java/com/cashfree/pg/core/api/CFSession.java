package com.cashfree.pg.core.api;

import java.util.UUID;

public final class CFSession {
    public enum Environment { SANDBOX, PRODUCTION }

    public final String sessionId;
    public final Environment environment;
    /** Sent as x-request-id with app payments; the reconciliation looks them up by it. */
    public final String requestId = UUID.randomUUID().toString();

    public CFSession(String sessionId, Environment environment) {
        this.sessionId = sessionId;
        this.environment = environment;
    }

    public Environment getCFEnvironment() {
        return environment;
    }
}
