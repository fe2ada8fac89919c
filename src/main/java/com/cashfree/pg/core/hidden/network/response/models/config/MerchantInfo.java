/*
 * Reads the merchant id out of a config JSON object.
 */
package com.cashfree.pg.core.hidden.network.response.models.config;

import com.cashfree.pg.core.hidden.network.response.ISerializable;

import org.json.JSONObject;

public final class MerchantInfo implements ISerializable {
    public String merchantId;

    @Override
    public void fromJSONObject(JSONObject jsonObject) {
        // optString yields an empty string for an absent key, so the field is not null after
        // parsing.
        merchantId = jsonObject.optString("merchantId");
    }
}
