/*
 * UPI collect method for a subscription payment, built from the payer's UPI id.
 */
package com.cashfree.pg.core.hidden.payment.model.request;

import com.cashfree.pg.base.IConversion;
import com.cashfree.pg.core.api.subscription.upi.CFSubsUpi;

import java.util.Map;

import org.json.JSONObject;

/** The payer approves a collect request in their UPI app. */
public final class SubsUpiCollectPaymentRequest implements IConversion {
    public final CFSubsUpi cfSubsUpi;

    public SubsUpiCollectPaymentRequest(CFSubsUpi cfSubsUpi) {
        this.cfSubsUpi = cfSubsUpi;
    }

    @Override
    public JSONObject toJSON() {
        // Only the channel value, collect here and link for intent, separates the two UPI bodies.
        return new JSONObject(Map.of("upi", new JSONObject(Map.of("channel", "collect", "upi_id", cfSubsUpi.getUpiID()))));
    }
}
