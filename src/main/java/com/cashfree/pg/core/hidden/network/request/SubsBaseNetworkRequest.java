package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.utils.CFNetworkUtil;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.NetworkRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/** POSTs a subscription payment to the environment's endpoint (only PRODUCTION picks the api host). */
public abstract class SubsBaseNetworkRequest extends NetworkRequest {
    public SubsBaseNetworkRequest(String identifier, ContentType contentType, ExecutorService executorService) {
        super(identifier, contentType, null, executorService);
    }

    /** A copy of the default headers, so execute may add to it. */
    protected Map<String, String> getHeaders(INetworkDetails networkDetails) {
        return new HashMap<>(networkDetails.getDefaultHeaders());
    }

    public void execute(InitiateSubsPaymentRequest<?> request, CFSession.Environment environment, Map<String, String> headers) {
        execute(request, environment, headers, true);
    }

    /** withRequestId adds the session's x-request-id, by which the reconciliation finds an app payment. */
    public void execute(InitiateSubsPaymentRequest<?> request, CFSession.Environment environment,
                        Map<String, String> headers, boolean withRequestId) {
        if (withRequestId) {
            headers.putAll(CFNetworkUtil.getHeaders(request.cfSession));
        }
        execute(CFSession.Environment.PRODUCTION == environment
                ? "https://api.cashfree.com/pg/sdk/subscriptions/payments"
                : "https://sandbox.cashfree.com/pg/sdk/subscriptions/payments", request, headers);
    }
}
