package com.cashfree.pg.core.hidden.payment.handler;

public interface InitiatePaymentListener {
    /** Opens the UPI app with the gateway's URI. */
    void onSubsUpiIntent(String upiId, String uri);

    /** Outside PRODUCTION the payment is verified on the web instead. */
    void onSubsWebVerification();
}
