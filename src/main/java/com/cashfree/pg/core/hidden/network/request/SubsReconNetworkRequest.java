/*
 * Issues a GET for subscription payment reconciliation keyed by a request id. execute reads that
 * id from the headers CFNetworkUtil builds for the session, picks the host from the session
 * environment, and sends with a null body and the default headers from the network details.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.utils.CFNetworkUtil;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.GETApi;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.network.ResponseListener;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import strings.StringFormatter;

import checks.NetworkChecks;

public class SubsReconNetworkRequest extends NetworkRequest {
    public SubsReconNetworkRequest(ExecutorService executorService) {
        super("SubsReconNetworkRequest", ContentType.APPLICATION_JSON, new GETApi(), executorService);
    }

    public void execute(CFSession cfSession, INetworkDetails networkDetails,
                        ResponseListener responseListener) {
        // A null networkDetails throws here, before the listener is set or the request id is read.
        setNetworkChecks(new NetworkChecks(Objects.requireNonNull(networkDetails)));
        setResponseListener(responseListener);
        // The request id comes from the headers built for this session under "x-request-id".
        String requestId = CFNetworkUtil.getHeaders(cfSession).get("x-request-id");
        super.execute(getURL(cfSession.getCFEnvironment(), requestId), null, networkDetails.getDefaultHeaders());
    }

    @Override
    public String getDescription() {
        return "SubsReconNetworkRequest";
    }

    /**
     * Only PRODUCTION selects the production base; SANDBOX, any other value and null fall back to
     * sandbox, the reverse of the checkout config request's default. The base and requestId both
     * go to StringFormatter.format.
     */
    public String getURL(CFSession.Environment environment, String requestId) {
        if (CFSession.Environment.PRODUCTION == environment) {
            return StringFormatter.format("https://api.cashfree.com/pg/sdk/subscriptions/payments/reconciliations/app/", requestId);
        }
        return StringFormatter.format("https://sandbox.cashfree.com/pg/sdk/subscriptions/payments/reconciliations/app/", requestId);
    }
}
