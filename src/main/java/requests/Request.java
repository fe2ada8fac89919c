/*
 * Names a request by its key, which is fixed at construction.
 */
package requests;

public final class Request {
    public final String key;

    public Request(String key) {
        this.key = key;
    }
}
