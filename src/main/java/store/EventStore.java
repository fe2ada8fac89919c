/*
 * Sink that stores an already encoded event under its backend record.
 */
package store;

import work.bridge.EventRecord;

public interface EventStore {
    void persist(EventRecord record, byte[] event);
}
