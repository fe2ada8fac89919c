/*
 * Sends a card subscription payment through the shared subscription base request. execute sets the
 * listener, then network checks from the network details, then hands the payment request, its own
 * environment and headers from getHeaders to the base execute with a trailing false.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsCardPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import checks.NetworkChecks;

public final class SubsCardNetworkRequest extends SubsBaseNetworkRequest {
    public SubsCardNetworkRequest(ExecutorService executorService) {
        super("SubsCardNetworkRequest", ContentType.APPLICATION_JSON, executorService);
    }

    public void execute(InitiateSubsPaymentRequest<SubsCardPaymentRequest> cfPaymentRequest,
                        INetworkDetails networkDetails,
                        ResponseListener responseListener) {
        setResponseListener(responseListener);
        // A null networkDetails throws here, after the listener is already stored but before any
        // request is made.
        setNetworkChecks(new NetworkChecks(Objects.requireNonNull(networkDetails)));

        super.execute(cfPaymentRequest, cfPaymentRequest.getEnvironment(), getHeaders(networkDetails), false);
    }

    @Override
    public String getDescription() {
        return "SubsCardNetworkRequest";
    }
}
