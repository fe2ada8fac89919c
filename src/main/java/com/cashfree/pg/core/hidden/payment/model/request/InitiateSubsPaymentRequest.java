/*
 * Builds the body of a subscription payment call from the session id, the chosen method's own JSON
 * and the platform string.
 */
package com.cashfree.pg.core.hidden.payment.model.request;

import com.cashfree.pg.base.IConversion;
import com.cashfree.pg.core.api.CFSession;

import java.util.Map;

import org.json.JSONObject;

public final class InitiateSubsPaymentRequest<T extends IConversion> implements IConversion {
    public final CFSession cfSession;
    public final T paymentMethod;
    public final String platform;

    public InitiateSubsPaymentRequest(CFSession cfSession, T paymentMethod, String platform) {
        this.cfSession = cfSession;
        this.paymentMethod = paymentMethod;
        this.platform = platform;
    }

    public CFSession.Environment getEnvironment() {
        // The environment comes from the session, and SubsBaseNetworkRequest uses it to choose the
        // endpoint host.
        return cfSession.getCFEnvironment();
    }

    @Override
    public JSONObject toJSON() {
        // Produces, for example, {"subscription_session_id": ..., "payment_method": {"upi":
        // {...}}, "platform": ...}. Map.of throws on a null value, so this fails before anything
        // is sent.
        return new JSONObject(Map.of("subscription_session_id", cfSession.sessionId,
                "payment_method", paymentMethod.toJSON(), "platform", platform));
    }
}
