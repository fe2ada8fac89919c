/*
 * Collects UPI app package names from a JSON array into a list.
 */
package com.cashfree.pg.core.hidden.network.response.models.config;

import com.cashfree.pg.core.hidden.network.response.ISerializable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The package names under the top-level "upiApps". */
public final class QuickUPIApps implements ISerializable {
    public final List<String> apps = new ArrayList<>();

    @Override
    public void fromJSONObject(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("upiApps");
        // A missing or non-array upiApps leaves the list empty; the null check sits in the loop
        // condition.
        for (int i = 0; array != null && i < array.length(); i++) {
            // Non-string entries come back as their string text, and a second parse appends,
            // because the list is never cleared.
            apps.add(array.optString(i));
        }
    }
}
