/*
 * Card details for a subscription payment, nested under a card key.
 */
package com.cashfree.pg.core.hidden.payment.model.request;

import com.cashfree.pg.base.IConversion;

import java.util.Map;

import org.json.JSONObject;

public final class SubsCardPaymentRequest implements IConversion {
    public final String cardNumber, holderName, expiryMonth, expiryYear, cvv;

    public SubsCardPaymentRequest(String cardNumber, String holderName, String expiryMonth, String expiryYear, String cvv) {
        this.cardNumber = cardNumber;
        this.holderName = holderName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }

    @Override
    public JSONObject toJSON() {
        // Produces {"card": {"card_number", "card_holder_name", "card_expiry_mm",
        // "card_expiry_yy", "card_cvv"}} with the values as given. Map.of rejects nulls, so all
        // five fields must be set.
        return new JSONObject(Map.of("card", new JSONObject(Map.of("card_number", cardNumber,
                "card_holder_name", holderName, "card_expiry_mm", expiryMonth, "card_expiry_yy", expiryYear, "card_cvv", cvv))));
    }
}
