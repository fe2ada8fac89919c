// Stand-in for Google Play services' RemoteCall: runs a call on a client, completing a task source.
package com.google.android.gms.common.api.internal;

public interface l_2 {
    void accept(Object client, Object taskSource);
}
