/*
 * Holds the payer's UPI id, which both UPI request bodies send as upi_id.
 */
package com.cashfree.pg.core.api.subscription.upi;

public final class CFSubsUpi {
    private final String upiId;

    public CFSubsUpi(String upiId) {
        this.upiId = upiId;
    }

    public String getUpiID() {
        return upiId;
    }
}
