/*
 * UPI intent method for a subscription payment, built from the payer's UPI id.
 */
package com.cashfree.pg.core.hidden.payment.model.request;

import com.cashfree.pg.base.IConversion;
import com.cashfree.pg.core.api.subscription.upi.CFSubsUpi;

import java.util.Map;

import org.json.JSONObject;

/** The gateway answers with a UPI URI that the app opens. */
public final class SubsUpiIntentPaymentRequest implements IConversion {
    public final CFSubsUpi cfSubsUpi;

    public SubsUpiIntentPaymentRequest(CFSubsUpi cfSubsUpi) {
        this.cfSubsUpi = cfSubsUpi;
    }

    @Override
    public JSONObject toJSON() {
        // Produces {"upi": {"channel": "link", "upi_id": ...}}, and the gateway answers with a
        // URI.
        return new JSONObject(Map.of("upi", new JSONObject(Map.of("channel", "link", "upi_id", cfSubsUpi.getUpiID()))));
    }
}
