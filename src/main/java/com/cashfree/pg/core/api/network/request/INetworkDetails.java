/*
 * Supplied by the host: the headers every request starts from, and connectivity.
 */
package com.cashfree.pg.core.api.network.request;

import java.util.Map;

public interface INetworkDetails {
    Map<String, String> getDefaultHeaders();

    boolean isNetworkConnected();
}
