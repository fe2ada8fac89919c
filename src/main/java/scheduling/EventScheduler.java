/*
 * Accepts an event record, transport event and callback, and hands them to a TransportTask of kind
 * 0 on the executor. Backend lookup, encoding and upload submission then run on the executor's
 * thread rather than the caller's. The task reads the registry and uploader back through this
 * instance.
 */
package scheduling;

import work.bridge.EventRecord;
import work.bridge.TransportEvent;
import work.bridge.TransportRuntime;

import callbacks.ResultCallback;

import backends.BackendRegistry;

import store.EventStore;

import upload.EventUploader;

import app.core.JobStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Implementation of transport scheduling and uploading work. */
public final class EventScheduler implements SchedulerApi {



  public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final JobStore database;
    public final EventStore eventStore;
    public final EventUploader uploader;

    public EventScheduler(Executor executor, BackendRegistry backendRegistry, JobStore database, EventStore eventStore, EventUploader uploader) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.database = database;
        this.eventStore = eventStore;
        this.uploader = uploader;
    }

    @Override
    public void schedule(EventRecord record, TransportEvent event, ResultCallback callback) {
        // The task reads first as the record, second as the callback and third as the event, so
        // this order must match. The callback is invoked later from the executor thread, not
        // before schedule returns.
        executor.execute(new TransportTask(this, record, callback, event, 0));
    }
}
