/*
 * Entry point for subscription network calls. It holds the host's network details and an executor,
 * and hands each UPI intent payment to a new SubsUpiIntentNetworkRequest built around that
 * executor. The request is given the payment, the details and the listener that receives the
 * outcome.
 */
package com.cashfree.pg.core.hidden.network;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.network.request.SubsUpiIntentNetworkRequest;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsUpiIntentPaymentRequest;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

public final class NetworkService {
    public final INetworkDetails networkDetails;
    public final ExecutorService executorService;

    public NetworkService(INetworkDetails networkDetails, ExecutorService executorService) {
        this.networkDetails = networkDetails;
        this.executorService = executorService;
    }

    public void makeSubsUpiIntentPaymentRequest(InitiateSubsPaymentRequest<SubsUpiIntentPaymentRequest> request,
                                                ResponseListener listener) {
        // Each call builds its own request object, while the executor is shared by all of them.
        new SubsUpiIntentNetworkRequest(executorService).execute(request, networkDetails, listener);
    }
}
