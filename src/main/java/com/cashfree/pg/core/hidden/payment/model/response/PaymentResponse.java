/*
 * Wraps a parsed payload's data object in a caller-supplied model.
 */
package com.cashfree.pg.core.hidden.payment.model.response;

import com.cashfree.pg.core.hidden.network.response.ISerializable;

import org.json.JSONObject;

public final class PaymentResponse<T extends ISerializable> {
    private final T data;

    /** Fills data from the payload's "data" object. */
    public PaymentResponse(JSONObject payload, T data) {
        // The model is filled in place and then stored, so getData returns the very instance
        // passed in. A missing data key hands null to fromJSONObject.
        data.fromJSONObject(payload.optJSONObject("data"));
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
