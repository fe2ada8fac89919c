/*
 * Checkout activity whose configuration and payment-mode lists are set from outside through the
 * static p, which overwrites all three fields of the given activity.
 */
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.ui.CoreBaseActivity;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;

import java.util.ArrayList;
import java.util.List;

public class CashfreeNativeCheckoutActivity extends CoreBaseActivity {
    public ConfigResponse configResponse;
    /**
     * These are raw lists, so nothing checks the element types when they are set or read.
     */
    public ArrayList paymentModes;
    public List otherPaymentModes;

    /** Hands the configuration and its two payment-mode lists to the activity. */
    public static void p(ConfigResponse configResponse, CashfreeNativeCheckoutActivity activity,
                         ArrayList paymentModes, List otherPaymentModes) {
        // The references are stored as given, so the activity and the caller share the same list
        // objects.
        activity.configResponse = configResponse;
        activity.paymentModes = paymentModes;
        activity.otherPaymentModes = otherPaymentModes;
    }
}
