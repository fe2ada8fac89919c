/*
 * Runs one HTTP call for each execute, off the caller's thread. execute wraps the URL, headers and
 * body in a TransportTask on the executor, and a is the deferred call: it reports onStart, then
 * exactly one of onResponse or onError. A listener must be set before execute, while network
 * checks are optional. The method is GET when a GETApi is given, otherwise POST carrying the
 * body's JSON.
 */
package com.cashfree.pg.network;

import com.cashfree.pg.base.IConversion;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import checks.NetworkChecks;
import scheduling.TransportTask;

public abstract class NetworkRequest {
    /** Set to a base URL (scheme and host) to send every request there in place of the gateway's host. */
    public static final String GATEWAY_PROPERTY = "cashfree.gateway";

    private final String identifier;
    private final ContentType contentType;
    private final GETApi api;
    private final ExecutorService executorService;
    private NetworkChecks networkChecks;
    private ResponseListener responseListener;

    public NetworkRequest(String identifier, ContentType contentType, GETApi api, ExecutorService executorService) {
        this.identifier = identifier;
        this.contentType = contentType;
        this.api = api;
        this.executorService = executorService;
    }

    public void setNetworkChecks(NetworkChecks networkChecks) {
        this.networkChecks = networkChecks;
    }

    public void setResponseListener(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public String getIdentifier() {
        return identifier;
    }

    public abstract String getDescription();

    public void execute(String url, IConversion body, Map<String, String> headers) {
        executorService.execute(new TransportTask(this, url, headers, body, 2));
    }

    /** The deferred HTTP call: onStart, then onResponse with a 2xx JSON body or onError. */
    public static void a(NetworkRequest request, String url, Map<String, String> headers, IConversion body) {
        ResponseListener listener = request.responseListener;
        listener.onStart();
        JSONObject result;
        boolean ok = false;
        try {
            // This is skipped when no checks are set; an offline device gets onError without any
            // connection attempt.
            if (request.networkChecks != null && !request.networkChecks.isNetworkConnected()) {
                throw new IOException("No internet connection");
            }
            String gateway = System.getProperty(GATEWAY_PROPERTY);
            // getFile keeps the path and query, so these carry over onto the configured base in
            // place of the original host.
            URL target = gateway == null ? new URL(url) : new URL(gateway + new URL(url).getFile());
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setRequestMethod(request.api != null ? "GET" : "POST");
            connection.setRequestProperty("Content-Type", request.contentType.mimeType);
            // Caller headers are set after Content-Type, so a Content-Type entry in the map
            // replaces the default.
            headers.forEach(connection::setRequestProperty);
            // A GET sends no body even when one is given; a POST with a null body sends none.
            if (request.api == null && body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toJSON().toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // A status below 400 reads the normal stream and anything else the error stream, so
            // 4xx and 5xx bodies still reach the listener as JSON.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                result = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Only 2xx counts as success; a 302 body, for example, is read but goes to onError.
            ok = code < 300;
        } catch (Exception e) {
            // Any failure, including a body that is not JSON, becomes status ERROR with the
            // exception message, or the text null when there is none.
            result = new JSONObject(Map.of("status", "ERROR", "message", String.valueOf(e.getMessage())));
        }
        // The listener is called outside the try, so an exception thrown by the listener is not
        // turned into an onError.
        if (ok) {
            listener.onResponse(result);
        } else {
            listener.onError(result);
        }
    }
}
