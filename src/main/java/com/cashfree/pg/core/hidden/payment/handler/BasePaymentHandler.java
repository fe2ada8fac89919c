/*
 * Base for payment handlers that also act as the network ResponseListener. Results are forwarded
 * to the InitiatePaymentListener that initiatePayment receives.
 */
package com.cashfree.pg.core.hidden.payment.handler;

import com.cashfree.pg.network.ResponseListener;

public abstract class BasePaymentHandler implements ResponseListener {
    protected final String platform;
    /**
     * Subclasses must assign this in initiatePayment before either send method runs.
     */
    protected InitiatePaymentListener initiatePaymentListener;

    protected BasePaymentHandler(String platform) {
        this.platform = platform;
    }

    public abstract void initiatePayment(InitiatePaymentListener initiatePaymentListener);

    protected void sendOnSubsUpiIntent(String upiId, String uri) {
        initiatePaymentListener.onSubsUpiIntent(upiId, uri);
    }

    protected void sendOnSubsWebVerification() {
        initiatePaymentListener.onSubsWebVerification();
    }
}
