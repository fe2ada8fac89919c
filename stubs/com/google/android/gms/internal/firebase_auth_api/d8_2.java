// Stand-in for the crypto library's Keyset message (com.google.android.gms.internal.firebase_auth_api): its serialized bytes.
package com.google.android.gms.internal.firebase_auth_api;

public class d8_2 {
    private final byte[] bytes;

    public d8_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The serialized keyset. */
    public byte[] c() {
        return bytes.clone();
    }
}
