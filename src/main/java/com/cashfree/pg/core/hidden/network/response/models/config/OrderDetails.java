/*
 * Reads the order id out of a config JSON object.
 */
package com.cashfree.pg.core.hidden.network.response.models.config;

import com.cashfree.pg.core.hidden.network.response.ISerializable;

import org.json.JSONObject;

public final class OrderDetails implements ISerializable {
    public String orderId;

    @Override
    public void fromJSONObject(JSONObject jsonObject) {
        // An absent key gives an empty string rather than null.
        orderId = jsonObject.optString("orderId");
    }
}
