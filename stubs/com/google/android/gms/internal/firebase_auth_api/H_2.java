// Stand-in for the auth API's JSON request interface (com.google.android.gms.internal.firebase_auth_api).
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;

public interface H_2 {
    String zza() throws JSONException;
}
