// Stand-in for Google Play services' ListenerKey: a listener (by identity) and its type.
package com.google.android.gms.common.api.internal;

public class i_2 {
    public final Object listener;
    public final String type;

    public i_2(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    /** The key's id string, e.g. "LocationListener@1b6d3586". */
    public String a() {
        return type + "@" + Integer.toHexString(System.identityHashCode(listener));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).listener == listener && ((i_2) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
