/*
 * Runs the payment SDK's network requests and handlers under Robolectric against a LocalGateway,
 * whose base URL is published through the NetworkRequest.GATEWAY_PROPERTY system property before
 * each test and cleared after it. Requests run on a single-thread executor, and await drains and
 * replaces it, so a test reads results only after calling it. The shared listener appends "start",
 * "ok <json>" or "error <json>" to calls. response parses the JSON back out of an entry by index,
 * so each request normally fills two entries in turn.
 */
package com.cashfree.pg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFSession.Environment;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.subscription.upi.*;
import com.cashfree.pg.core.api.utils.*;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.NetworkService;
import com.cashfree.pg.core.hidden.network.request.*;
import com.cashfree.pg.core.hidden.network.response.models.*;
import com.cashfree.pg.core.hidden.payment.handler.*;
import com.cashfree.pg.core.hidden.payment.model.request.*;
import com.cashfree.pg.network.*;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.*;
import java.util.concurrent.*;

import gateway.LocalGateway;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import scheduling.TransportTask;

@RunWith(RobolectricTestRunner.class)
public class CashfreeTest {
    LocalGateway gateway;
    ExecutorService executor = Executors.newSingleThreadExecutor();
    List<String> calls = new ArrayList<>();
    ResponseListener listener = new ResponseListener() {
        public void onStart() { calls.add("start"); }
        public void onResponse(JSONObject r) { calls.add("ok " + r); }
        public void onError(JSONObject e) { calls.add("error " + e); }
    };

    /**
     * AnalyticsUtil.events is static, so it is cleared before each test; otherwise the event
     * assertions would also see entries recorded by earlier tests.
     */
    @Before public void start() throws Exception {
        gateway = new LocalGateway();
        System.setProperty(NetworkRequest.GATEWAY_PROPERTY, gateway.baseUrl());
        AnalyticsUtil.events.clear();
    }

    @After public void stop() {
        gateway.server.stop(0);
        // Clearing the property keeps later code from resolving the address of a server that has
        // just been stopped.
        System.clearProperty(NetworkRequest.GATEWAY_PROPERTY);
    }

    /**
     * Fake network details with fixed order and client id headers, which come back as orderId and
     * merchantId in the fetched configuration, and a connected flag that decides whether a request
     * goes out at all.
     */
    static INetworkDetails network(boolean connected) {
        return new INetworkDetails() {
            public Map<String, String> getDefaultHeaders() { return Map.of("x-order-id", "order_1", "x-client-id", "m_1"); }
            public boolean isNetworkConnected() { return connected; }
        };
    }

    /**
     * shutdown lets queued tasks finish but accepts no new ones, so a new executor is made;
     * request objects built before this call keep the old, shut-down one.
     */
    void await() throws Exception {
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Keeps everything after the first space, so both "ok {...}" and "error {...}" yield their
     * JSON; on a "start" entry indexOf gives -1, the whole word is parsed and JSONObject throws.
     */
    JSONObject response(int i) throws Exception {
        return new JSONObject(calls.get(i).substring(calls.get(i).indexOf(' ') + 1));
    }

    @Test public void checkoutConfigurationIsFetchedAndParsed() throws Exception {
        CFPayment payment = new CFPayment(new CFSession("s_1", Environment.SANDBOX));
        new CheckoutConfigNetworkRequest(executor).execute(payment, network(true), listener);
        await();
        assertEquals("start", calls.get(0));
        // Entry 0 is onStart and entry 1 the onResponse of this request.
        CheckoutConfigResponse config = CheckoutConfigResponse.GET(response(1));
        assertEquals("order_1", config.getOrderDetails().orderId);
        assertEquals("m_1", config.getMerchantInfo().merchantId);
        // A missing "merchantDetails" is logged and leaves a partly filled response.
        config = CheckoutConfigResponse.GET(new JSONObject("{orderDetails:{orderId:o},upiApps:[a]}"));
        assertEquals("o", config.getOrderDetails().orderId);
        assertTrue(config.getQuickUPIApps().apps.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("CheckoutConfigResponse").get(0).msg.startsWith("Parsing CheckoutConfigResponse Error : "));
        // Once merchantDetails is present, even as an empty object, parsing goes on to upiApps and
        // fills the app list.
        assertEquals(List.of("a"), CheckoutConfigResponse.GET(new JSONObject("{orderDetails:{},merchantDetails:{},upiApps:[a]}")).getQuickUPIApps().apps);
        // A null networkDetails throws before anything is sent; no network reaches onError.
        assertThrows(NullPointerException.class, () -> new CheckoutConfigNetworkRequest(executor).execute(payment, null, listener));
        // With no connection the request still calls onStart and then onError with the "No
        // internet connection" message, filling entries 2 and 3; a total of 4 shows the null case
        // added nothing.
        new CheckoutConfigNetworkRequest(executor).execute(payment, network(false), listener);
        await();
        assertEquals("start", calls.get(2));
        assertEquals("No internet connection", response(3).getString("message"));
        assertEquals(4, calls.size());
    }

    @Test public void subscriptionPaymentsPostTheirRequest() throws Exception {
        CFSession session = new CFSession("sub_1", Environment.SANDBOX);
        new SubsCardNetworkRequest(executor).execute(new InitiateSubsPaymentRequest<>(session,
                new SubsCardPaymentRequest("4111", "A B", "12", "30", "123"), "android"), network(true), listener);
        await();
        new SubsUpiCollectNetworkRequest(executor).execute(new InitiateSubsPaymentRequest<>(session,
                new SubsUpiCollectPaymentRequest(new CFSubsUpi("a@upi")), "android"), network(true), listener);
        await();
        // Each request added a start and a result, so the two results are entries 1 and 3.
        JSONObject card = response(1), upi = response(3);
        assertEquals("card", card.getString("payment_method"));
        assertEquals("sub_1", card.getString("subscription_session_id"));
        assertEquals("NOT_PAID", card.getString("payment_status"));
        // Only the UPI request (the three-argument overload) carries the session's request id.
        assertFalse(card.has("request_id"));
        assertEquals(session.requestId, upi.getString("request_id"));
        assertEquals("upi", upi.getString("payment_method"));
    }

    @Test public void reconciliationFindsThePaymentByRequestId() throws Exception {
        CFSession session = new CFSession("sub_2", Environment.SANDBOX);
        new SubsReconNetworkRequest(executor).execute(session, network(true), listener);
        await();
        // No payment has been initiated for this session yet, so reconciliation ends in onError.
        assertTrue(calls.get(1).startsWith("error"));
        new SubsUpiIntentNetworkRequest(executor).execute(new InitiateSubsPaymentRequest<>(session,
                new SubsUpiIntentPaymentRequest(new CFSubsUpi("b@upi")), "android"), network(true), listener);
        await();
        new SubsReconNetworkRequest(executor).execute(session, network(true), listener);
        await();
        // Entries 2 and 3 belong to the intent initiation and 4 and 5 to this reconciliation,
        // which reports NOT_PAID until the request id is added to the gateway's paid set.
        assertEquals("NOT_PAID", response(5).getString("payment_status"));
        gateway.paid.add(session.requestId);
        new SubsReconNetworkRequest(executor).execute(session, network(true), listener);
        await();
        assertEquals("PAID", response(7).getString("payment_status"));
        assertEquals("https://api.cashfree.com/pg/sdk/subscriptions/payments/reconciliations/app/r", new SubsReconNetworkRequest(executor).getURL(Environment.PRODUCTION, "r"));
        // A null environment falls back to the sandbox host.
        assertTrue(new SubsReconNetworkRequest(executor).getURL(null, "r").startsWith("https://sandbox."));
    }

    @Test public void upiIntentPaymentHandsTheUriOnOrAsksForVerification() throws Exception {
        List<String> got = new ArrayList<>();
        InitiatePaymentListener app = new InitiatePaymentListener() {
            public void onSubsUpiIntent(String upiId, String uri) { got.add(upiId + " " + uri); }
            public void onSubsWebVerification() { got.add("verify"); }
        };
        CFSession sandbox = new CFSession("sub_3", Environment.SANDBOX);
        CFSubsUpiIntentPaymentHandler.GET(new CFSubsUpiPayment(sandbox, new CFSubsUpi("c@upi"), "android"),
                new NetworkService(network(true), executor)).initiatePayment(app);
        await();
        assertEquals(List.of("verify"), got);
        // In SANDBOX the mandate URI is stored in CFPersistence, and the app is asked for web
        // verification instead of receiving the URI.
        assertEquals("upi://mandate?pa=c@upi&tr=sub_3", CFPersistence.getInstance().url);
        // Only each event name's tail after the first 32 characters is compared, in recorded
        // order.
        assertEquals("[INITIATED, API_INITIATED, API_SUCCESSFUL, VERIFY_SENT]", AnalyticsUtil.events.stream()
                .map(e -> e.getKey().name().substring(32)).toList().toString());

        // PRODUCTION hands the URI over on the main thread only.
        CFSubsUpiIntentPaymentHandler.GET(new CFSubsUpiPayment(new CFSession("sub_4", Environment.PRODUCTION),
                new CFSubsUpi("d@upi"), "android"), new NetworkService(network(true), executor)).initiatePayment(app);
        await();
        // The PRODUCTION callback is posted to the main looper, so it has not run when the
        // executor finishes; idling the looper delivers it.
        assertEquals(1, got.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("d@upi upi://mandate?pa=d@upi&tr=sub_4", got.get(1));

        // A failure is recorded with the error's map and sent to the subscription failure callback.
        List<CFErrorResponse> failures = new ArrayList<>();
        // onFailure is a static hook, so it is set to null again at the end to keep later tests
        // from reporting into this list.
        CFSubscriptionCallbackUtil.onFailure = failures::add;
        CFSubsUpiIntentPaymentHandler.GET(new CFSubsUpiPayment(sandbox, new CFSubsUpi("c@upi"), "android"),
                new NetworkService(network(false), executor)).initiatePayment(app);
        await();
        Map.Entry<UserEvents, Map<String, String>> last = AnalyticsUtil.events.get(AnalyticsUtil.events.size() - 1);
        assertEquals(UserEvents.SUBSCRIPTION_UPI_INTENT_PAYMENT_FAILURE, last.getKey());
        assertEquals("No internet connection", last.getValue().get("message"));
        assertEquals("ERROR", failures.get(0).status);
        CFSubscriptionCallbackUtil.onFailure = null;
    }

    @Test public void checkoutScreenGetsConfigurationAndModes() {
        CashfreeNativeCheckoutActivity activity = Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class).setup().get();
        ConfigResponse config = new ConfigResponse();
        ArrayList<String> modes = new ArrayList<>(List.of("upi"));
        List<String> others = List.of("card");
        // Run with kind 3, TransportTask hands its three values to the activity; assertSame shows
        // the same instances are stored.
        new TransportTask(activity, config, others, modes, 3).run();
        assertSame(config, activity.configResponse);
        assertSame(modes, activity.paymentModes);
        assertSame(others, activity.otherPaymentModes);
    }
}
