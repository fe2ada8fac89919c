/*
 * Models fill their own fields in place from a parsed JSON object.
 */
package com.cashfree.pg.core.hidden.network.response;

import org.json.JSONObject;

public interface ISerializable {
    void fromJSONObject(JSONObject jsonObject);
}
