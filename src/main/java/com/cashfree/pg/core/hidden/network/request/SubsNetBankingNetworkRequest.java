/*
 * Sends a net banking subscription payment through the shared subscription base request. execute
 * stores the listener, then network checks built from the network details, and passes the payment
 * request, the environment it carries and headers from getHeaders to the base execute with a
 * trailing false.
 */
package com.cashfree.pg.core.hidden.network.request;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsNetBankingPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import checks.NetworkChecks;

public final class SubsNetBankingNetworkRequest extends SubsBaseNetworkRequest {
    public SubsNetBankingNetworkRequest(ExecutorService executorService) {
        super("SubsNetBankingNetworkRequest", ContentType.APPLICATION_JSON, executorService);
    }

    public void execute(InitiateSubsPaymentRequest<SubsNetBankingPaymentRequest> cfPaymentRequest,
                        INetworkDetails networkDetails,
                        ResponseListener responseListener) {
        setResponseListener(responseListener);
        // A null networkDetails throws here, with the listener already stored and nothing sent
        // yet.
        setNetworkChecks(new NetworkChecks(Objects.requireNonNull(networkDetails)));

        super.execute(cfPaymentRequest, cfPaymentRequest.getEnvironment(), getHeaders(networkDetails), false);
    }

    @Override
    public String getDescription() {
        return "SubsNetBankingNetworkRequest";
    }
}
