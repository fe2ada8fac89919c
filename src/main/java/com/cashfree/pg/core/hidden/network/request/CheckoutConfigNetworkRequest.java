/*
 * Fetches checkout configuration with a GET request whose host depends on the session environment.
 * execute installs network checks built from the network details and the caller's listener, then
 * passes the chosen URL, a null body and the default headers to the base request.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.GETApi;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.network.ResponseListener;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import checks.NetworkChecks;

public class CheckoutConfigNetworkRequest extends NetworkRequest {
    public CheckoutConfigNetworkRequest(ExecutorService executorService) {
        super("CheckoutConfigNetworkRequest", ContentType.APPLICATION_JSON, new GETApi(), executorService);
    }

    /**
     * Only SANDBOX selects the sandbox host; PRODUCTION, any other value and null all fall through
     * to the production host.
     */
    private String getURL(CFSession.Environment environment) {
        if (environment == CFSession.Environment.SANDBOX) {
            return "https://sandbox.cashfree.com/pg/checkouts/configurations";
        } else {
            return "https://api.cashfree.com/pg/checkouts/configurations";
        }
    }

    public void execute(CFPayment cfPayment, INetworkDetails networkDetails, ResponseListener responseListener) {
        // A null networkDetails throws here, before the listener is set or anything is sent.
        setNetworkChecks(new NetworkChecks(Objects.requireNonNull(networkDetails)));
        setResponseListener(responseListener);
        super.execute(getURL(cfPayment.getCfSession().getCFEnvironment()), null, networkDetails.getDefaultHeaders());
    }

    @Override
    public String getDescription() {
        return getIdentifier();
    }
}
