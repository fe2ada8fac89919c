/*
 * A UPI subscription payment made of its session, inherited from CFPayment, the payer's UPI id and
 * a source string. All three are fixed at construction and are only read back through getters.
 */
package com.cashfree.pg.core.api.subscription.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;

public final class CFSubsUpiPayment extends CFPayment {
    private final CFSubsUpi cfSubsUpi;
    private final String source;

    public CFSubsUpiPayment(CFSession cfSession, CFSubsUpi cfSubsUpi, String source) {
        super(cfSession);
        this.cfSubsUpi = cfSubsUpi;
        this.source = source;
    }

    public CFSubsUpi getCfSubsUpi() {
        return cfSubsUpi;
    }

    public String getSource() {
        return source;
    }
}
