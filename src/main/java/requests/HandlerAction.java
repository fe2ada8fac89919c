/*
 * Callback shape that applies one request to a RequestHandler, with a flag.
 */
package requests;

public interface HandlerAction {
    void dispatch(RequestHandler handler, Request request, boolean flag);
}
