/*
 * MIME types sent as the Content-Type header; only JSON is defined.
 */
package com.cashfree.pg.network;

public enum ContentType {
    APPLICATION_JSON("application/json");

    public final String mimeType;

    ContentType(String mimeType) {
        this.mimeType = mimeType;
    }
}
