/*
 * An immutable error triple that CFUtil builds from an error body and turns back into a map.
 */
package com.cashfree.pg.core.api.utils;

public final class CFErrorResponse {
    public final String status;
    public final String message;
    public final String code;

    public CFErrorResponse(String status, String message, String code) {
        this.status = status;
        this.message = message;
        this.code = code;
    }
}
