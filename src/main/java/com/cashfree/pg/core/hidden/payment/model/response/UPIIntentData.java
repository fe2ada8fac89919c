/*
 * Holds the uri field of a payment response's data object.
 */
package com.cashfree.pg.core.hidden.payment.model.response;

import com.cashfree.pg.core.hidden.network.response.ISerializable;

import org.json.JSONObject;

public final class UPIIntentData implements ISerializable {
    private String uri;

    @Override
    public void fromJSONObject(JSONObject jsonObject) {
        // An absent uri gives an empty string, not null.
        uri = jsonObject.optString("uri");
    }

    public String getUri() {
        return uri;
    }
}
