/*
 * Keeps live requests by key in insertion order. The callbacks edit that map, and onReset also
 * clears it and increments generation, which onCleared leaves alone.
 */
package requests;

import java.util.LinkedHashMap;

/** Keeps the current requests by key; a reset also starts a new generation. */
public class RequestHandler {
    public final LinkedHashMap<String, Request> requests = new LinkedHashMap<>();
    public int generation;

    public void onRequestAdded(Request request) {
        requests.put(request.key, request);
    }

    public void onRequestUpdated(Request request) {
        // replace skips absent keys, so an update never adds a request.
        requests.replace(request.key, request);
    }

    public void onRequestRemoved(Request request) {
        requests.remove(request.key);
    }

    public void onCleared() {
        requests.clear();
    }

    public void onReset() {
        requests.clear();
        generation++;
    }
}
