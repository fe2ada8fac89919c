/*
 * Runs a UPI intent subscription payment and turns the network callbacks into subscription
 * results. GET builds the handler from a subscription payment. initiatePayment records analytics,
 * wraps the session and UPI details into a request and passes this handler to NetworkService as
 * its listener, so onStart, onResponse and onError arrive here. On success the returned URI is
 * stored; production then hands it to the UPI intent callback, while other environments go to web
 * verification.
 */
package com.cashfree.pg.core.hidden.payment.handler;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.subscription.upi.CFSubsUpi;
import com.cashfree.pg.core.api.subscription.upi.CFSubsUpiPayment;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFSubscriptionCallbackUtil;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.NetworkService;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsUpiIntentPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;
import com.cashfree.pg.core.hidden.payment.model.response.UPIIntentData;

import org.json.JSONObject;

public final class CFSubsUpiIntentPaymentHandler extends BasePaymentHandler {
    private final CFSession cfSession;
    private final CFSubsUpi cfSubsUpi;
    private final NetworkService networkService;

    /**
     * Private, so instances come only from GET.
     */
    private CFSubsUpiIntentPaymentHandler(CFSession cfSession, CFSubsUpi cfSubsUpi, String source,
                                          NetworkService networkService) {
        super(source);
        this.cfSession = cfSession;
        this.cfSubsUpi = cfSubsUpi;
        this.networkService = networkService;
    }


    public static CFSubsUpiIntentPaymentHandler GET(CFSubsUpiPayment cfSubsUpiPayment, NetworkService networkService) {
        return new CFSubsUpiIntentPaymentHandler(cfSubsUpiPayment.getCfSession(), cfSubsUpiPayment.getCfSubsUpi(), cfSubsUpiPayment.getSource(), networkService);
    }

    @Override
    public void initiatePayment(InitiatePaymentListener initiatePaymentListener) {
        this.initiatePaymentListener = initiatePaymentListener;

        AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_PAYMENT_INITIATED);

        // platform is an inherited field; the request carries the session, the subscription UPI
        // details wrapped in a SubsUpiIntentPaymentRequest, and that platform.
        InitiateSubsPaymentRequest initiateSubsPaymentRequest = new InitiateSubsPaymentRequest<>(cfSession,
                new SubsUpiIntentPaymentRequest(cfSubsUpi), platform);

        networkService.makeSubsUpiIntentPaymentRequest(initiateSubsPaymentRequest, this);
    }

    @Override
    public void onError(JSONObject jsonObject) {
        // The error JSON becomes a CFErrorResponse, which feeds both the failure event's
        // attributes and the subscription failure callback.
        CFErrorResponse errorResponse = CFUtil.getResponseFromError(jsonObject);

        AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_PAYMENT_FAILURE,
                CFUtil.getMapFromCFErrorResponse(errorResponse));

        handleOrderPayFailure(errorResponse);
    }

    private void handleOrderPayFailure(CFErrorResponse cfErrorResponse) {
        CFSubscriptionCallbackUtil.sendOnFailure(cfErrorResponse);
    }

    @Override
    public void onStart() {
        AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_PAYMENT_API_INITIATED);
    }

    @Override
    public void onResponse(JSONObject callBackPayload) {
        AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_PAYMENT_API_SUCCESSFUL);

        // The payload is parsed into a UPIIntentData, whose URI is used both for persistence and
        // for the callback.
        PaymentResponse<UPIIntentData> response = new PaymentResponse<>(callBackPayload, new UPIIntentData());

        CFPersistence cfPersistence = CFPersistence.getInstance();

        // The URI goes into the CFPersistence singleton before the environment branch, so it is
        // saved on both paths.
        cfPersistence.storeURL(response.getData().getUri());

        // Only PRODUCTION reaches the UPI intent callback, posted to the UI thread with the UPI ID
        // and URI; SANDBOX and null both take the web verification path.
        if (CFSession.Environment.PRODUCTION == cfSession.getCFEnvironment()) {
            ThreadUtil.runOnUIThread(() -> sendOnSubsUpiIntent(cfSubsUpi.getUpiID(), response.getData().getUri()));
        } else {
            AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_UPI_INTENT_PAYMENT_VERIFY_SENT);
            // Unlike the production path, this call is not posted to the UI thread and runs on the
            // thread that delivered the response.
            sendOnSubsWebVerification();
        }
    }
}
