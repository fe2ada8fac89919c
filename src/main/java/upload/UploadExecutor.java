/*
 * Keeps encoded events as rows of the SQLite events table and runs send tasks inside one database
 * transaction. execute opens the transaction, runs the task, and commits only if run returns
 * normally; an exception leaves it uncommitted, so endTransaction rolls it back. The task's run
 * calls persist on its scheduler's event store. When that store is this executor, the insert joins
 * the open transaction. persist stamps each row with the wall clock and the monotonic clock.
 */
package upload;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Provider;

import clocks.MonotonicClock;
import clocks.WallClock;
import store.EventStore;
import tasks.SendEventTask;
import work.bridge.EventRecord;

/** SQLite event store that is also its own guard: each send task runs in one transaction. */
public final class UploadExecutor implements EventUploader, EventStore {
    public final WallClock wallClock;
    public final MonotonicClock monotonicClock;
    public final UploadDefaults defaults;
    public final UploadStore store;
    public final Provider config;

    public UploadExecutor(WallClock wallClock, MonotonicClock monotonicClock, UploadDefaults defaults, UploadStore store, Provider config) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.defaults = defaults;
        this.store = store;
        this.config = config;
    }

    public void execute(SendEventTask task) {
        SQLiteDatabase db = store.getWritableDatabase();
        db.beginTransaction();
        try {
            task.run();
            // Without this mark endTransaction rolls back, so an exception from run discards every
            // insert made in it.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void persist(EventRecord record, byte[] event) {
        ContentValues values = new ContentValues();
        values.put("backend_name", record.backendName);
        values.put("payload", event);
        // Each row takes both clock readings at insert time.
        values.put("timestamp_ms", wallClock.time());
        values.put("uptime_ms", monotonicClock.time());
        // insertOrThrow raises on failure, and inside execute that skips the commit.
        store.getWritableDatabase().insertOrThrow("events", null, values);
    }
}
