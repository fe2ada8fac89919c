// Stand-in for the payment gateway's HTTP API (checkout configuration, subscription payments, reconciliation), on 127.0.0.1.
package gateway;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/** Answers from each request it gets; point NetworkRequest at it with -Dcashfree.gateway=baseUrl(). */
public final class LocalGateway {
    static final String PAYMENTS = "/pg/sdk/subscriptions/payments";
    static final String RECON = PAYMENTS + "/reconciliations/app/";

    public final HttpServer server;
    /** Subscription payment bodies by their x-request-id. */
    public final Map<String, JSONObject> payments = Collections.synchronizedMap(new HashMap<>());
    /** Every payment is NOT_PAID unless a test adds its request id here. */
    public final Set<String> paid = Collections.synchronizedSet(new HashSet<>());

    public LocalGateway() throws IOException {
        // Listens on plain HTTP at a free loopback port (port 0), not on the real gateway's remote
        // host, so callers must use baseUrl().
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Headers headers = exchange.getRequestHeaders();
        boolean get = exchange.getRequestMethod().equals("GET");
        int code = 200;
        JSONObject out;
        try {
            if (get && path.equals("/pg/checkouts/configurations")) {
                // Echoes the x-order-id and x-client-id headers as the ids rather than returning
                // configuration stored for the order.
                out = new JSONObject()
                        .put("orderDetails", new JSONObject().put("orderId", headers.getFirst("x-order-id")))
                        .put("merchantDetails", new JSONObject().put("merchantId", headers.getFirst("x-client-id")));
            } else if (!get && path.equals(PAYMENTS)) {
                String requestId = headers.getFirst("x-request-id");
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (requestId != null) {
                    payments.put(requestId, body);
                }
                out = payment(requestId, body);
            } else if (get && path.startsWith(RECON) && payments.containsKey(path.substring(RECON.length()))) {
                String requestId = path.substring(RECON.length());
                out = payment(requestId, payments.get(requestId));
            } else {
                code = 404;
                out = new JSONObject().put("status", "ERROR").put("message", "Not found: " + path);
            }
        } catch (Exception e) {
            code = 400;
            out = new JSONObject(Map.of("status", "ERROR", "message", String.valueOf(e.getMessage())));
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(bytes);
        }
    }

    private JSONObject payment(String requestId, JSONObject body) throws Exception {
        String session = body.getString("subscription_session_id");
        JSONObject method = body.getJSONObject("payment_method");
        JSONObject out = new JSONObject().put("subscription_session_id", session).put("request_id", requestId)
                .put("payment_method", method.keys().next())
                .put("payment_status", paid.contains(requestId) ? "PAID" : "NOT_PAID");
        JSONObject upi = method.optJSONObject("upi");
        if (upi != null && upi.optString("channel").equals("link")) {
            out.put("data", new JSONObject().put("uri", "upi://mandate?pa=" + upi.getString("upi_id") + "&tr=" + session));
        }
        return out;
    }
}
