// Stand-in for the crypto library's Hex encoder (com.google.android.gms.internal.firebase_auth_api).
package com.google.android.gms.internal.firebase_auth_api;

public final class X4_2 {
    /** Lower-case hex of the bytes. */
    public static String n(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
