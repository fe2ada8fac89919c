/*
 * Sends a UPI intent subscription payment through the shared subscription base request. execute
 * stores the listener, builds network checks from the details, and passes the payment request, its
 * environment and headers from getHeaders to the three-argument base execute, the same overload
 * the UPI collect request uses.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsUpiIntentPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import checks.NetworkChecks;

public final class SubsUpiIntentNetworkRequest extends SubsBaseNetworkRequest {
    public SubsUpiIntentNetworkRequest(ExecutorService executorService) {
        super("SubsUpiIntentNetworkRequest", ContentType.APPLICATION_JSON, executorService);
    }

    public void execute(InitiateSubsPaymentRequest<SubsUpiIntentPaymentRequest> cfPaymentRequest,
                        INetworkDetails networkDetails,
                        ResponseListener responseListener) {
        setResponseListener(responseListener);
        // A null networkDetails throws here with the listener already stored and nothing sent.
        setNetworkChecks(new NetworkChecks(Objects.requireNonNull(networkDetails)));

        super.execute(cfPaymentRequest, cfPaymentRequest.getEnvironment(), getHeaders(networkDetails));
    }

    @Override
    public String getDescription() {
        return "SubsUpiIntentNetworkRequest";
    }
}
