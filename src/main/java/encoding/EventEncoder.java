/*
 * Turns a transport event into the bytes that represent it.
 */
package encoding;

import work.bridge.TransportEvent;

public interface EventEncoder {
    byte[] encode(TransportEvent event);
}
