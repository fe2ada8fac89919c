package com.cashfree.pg.core.hidden.network.response.models;

/** The checkout configuration that CashfreeNativeCheckoutActivity shows. */
public class ConfigResponse {
}
