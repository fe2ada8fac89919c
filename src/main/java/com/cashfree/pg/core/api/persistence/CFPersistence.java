package com.cashfree.pg.core.api.persistence;

public final class CFPersistence {
    private static final CFPersistence INSTANCE = new CFPersistence();

    /** The last UPI URI a payment returned. */
    public volatile String url;

    public static CFPersistence getInstance() {
        return INSTANCE;
    }

    public void storeURL(String url) {
        this.url = url;
    }
}
