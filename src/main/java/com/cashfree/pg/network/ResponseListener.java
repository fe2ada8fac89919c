/*
 * Callbacks for a network call's start and its JSON response or JSON error.
 */
package com.cashfree.pg.network;

import org.json.JSONObject;

public interface ResponseListener {
    void onStart();

    void onResponse(JSONObject response);

    void onError(JSONObject error);
}
