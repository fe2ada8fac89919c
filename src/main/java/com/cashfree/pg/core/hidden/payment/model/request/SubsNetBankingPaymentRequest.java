/*
 * Net banking method for a subscription payment, identified only by the bank code.
 */
package com.cashfree.pg.core.hidden.payment.model.request;

import com.cashfree.pg.base.IConversion;

import java.util.Map;

import org.json.JSONObject;

public final class SubsNetBankingPaymentRequest implements IConversion {
    public final String bankCode;

    public SubsNetBankingPaymentRequest(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public JSONObject toJSON() {
        // Produces {"netbanking": {"netbanking_bank_code": bankCode}}; a null code makes Map.of
        // throw.
        return new JSONObject(Map.of("netbanking", new JSONObject(Map.of("netbanking_bank_code", bankCode))));
    }
}
