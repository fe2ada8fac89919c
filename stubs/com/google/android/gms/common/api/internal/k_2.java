// Stand-in for Google Play services' ListenerHolder: the listener and its key b (cleared when replaced).
package com.google.android.gms.common.api.internal;

public class k_2 {
    public final Object a;
    public volatile i_2 b;

    public k_2(Object listener, String type) {
        this.a = listener;
        this.b = new i_2(listener, type);
    }
}
