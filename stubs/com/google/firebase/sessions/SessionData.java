// Stand-in for Firebase Sessions' SessionData (com.google.firebase.sessions).
package com.google.firebase.sessions;

import java.util.UUID;

public final class SessionData {
    public final String sessionId;

    public SessionData(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Builds a session with a fresh id. */
    public static SessionData a() {
        return new SessionData(UUID.randomUUID().toString());
    }
}
