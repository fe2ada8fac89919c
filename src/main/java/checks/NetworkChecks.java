/*
 * Wraps the host's network details so a request can ask about connectivity before opening a
 * connection.
 */
package checks;

import com.cashfree.pg.core.api.network.request.INetworkDetails;

/** Checked by NetworkRequest before it sends anything. */
public final class NetworkChecks {
    public final INetworkDetails networkDetails;

    public NetworkChecks(INetworkDetails networkDetails) {
        this.networkDetails = networkDetails;
    }

    /**
     * A false answer makes NetworkRequest.a report No internet connection.
     */
    public boolean isNetworkConnected() {
        return networkDetails.isNetworkConnected();
    }
}
