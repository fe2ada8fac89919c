/*
 * Parses checkout configuration JSON into order, merchant and quick UPI app models. GET creates an
 * instance and fills it through fromJSONObject. The three models are created along with the
 * object, so the getters return them even when parsing fails partway or never starts. Serialising
 * back through toJSON or toMap yields new empty objects.
 */
package com.cashfree.pg.core.hidden.network.response.models;

import androidx.fragment.app.E0_2;

import com.cashfree.pg.base.IConversion;
import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.hidden.network.response.ISerializable;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.QuickUPIApps;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CheckoutConfigResponse implements ISerializable, IConversion {
    private final OrderDetails orderDetails = new OrderDetails();
    private final MerchantInfo merchantInfo = new MerchantInfo();
    private final QuickUPIApps quickUPIApps = new QuickUPIApps();

    public static CheckoutConfigResponse GET(JSONObject jsonObject) {
        CheckoutConfigResponse checkoutConfigResponse = new CheckoutConfigResponse();
        checkoutConfigResponse.fromJSONObject(jsonObject);
        return checkoutConfigResponse;
    }

    @Override
    public JSONObject toJSON() {
        return new JSONObject();
    }

    @Override
    public Map<String, String> toMap() {
        return new HashMap<>();
    }

    @Override
    public void fromJSONObject(JSONObject jsonObject) {
        // The steps share one try, so an exception stops the later ones: if orderDetails throws,
        // merchantInfo and quickUPIApps stay as constructed. A null jsonObject throws at the first
        // read and is caught here too.
        try {
            // optJSONObject gives null for a missing or non-object key, and that null is passed on
            // to the nested parser.
            orderDetails.fromJSONObject(jsonObject.optJSONObject("orderDetails"));
            merchantInfo.fromJSONObject(jsonObject.optJSONObject("merchantDetails"));
            // Unlike the other two, quickUPIApps reads from the root object rather than a nested
            // key.
            quickUPIApps.fromJSONObject(jsonObject);
        } catch (Exception e) {
            E0_2.s(e, new StringBuilder("Parsing CheckoutConfigResponse Error : "), CFLoggerService.getInstance(), "CheckoutConfigResponse");
        }
    }

    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public QuickUPIApps getQuickUPIApps() {
        return quickUPIApps;
    }
}
