/*
 * Packs a target and three arguments into one Runnable, and kind picks which call run makes. Kind
 * 0 serves EventScheduler: it resolves the record's backend, encodes the event, queues a
 * SendEventTask on the uploader and reports the outcome to the callback. Kind 1 cancels a work
 * spec on every worker in a list and then runs cleanup. The remaining kinds forward the four
 * fields to a static helper. Whoever builds a task must store values of exactly the types its
 * branch casts to.
 */
package scheduling;

import work.bridge.EventRecord;
import work.bridge.TransportEvent;

import callbacks.ResultCallback;

import encoding.EventEncoder;

import backends.TransportBackend;

import tasks.SendEventTask;

import upload.UploadExecutor;

import workconfig.WorkScheduler;

import workers.WorkCleanup;
import workers.Worker;

import app.core.WorkSpecHolder;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.work.impl.WorkDatabase;

import com.cashfree.pg.base.IConversion;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.facebook.react.bridge.Callback;
import com.facebook.react.devsupport.DevSupportManagerBase;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.razorpay.RazorpayInitializer$O$$$__o0Oo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/** Runnable that performs one of several deferred calls, selected by kind. */
public final class TransportTask implements Runnable {


  /**
   * Untyped slots whose meaning depends on kind. Each branch of run casts them, so a wrong type
   * only shows up as a ClassCastException when the task runs.
   */
  public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

/**
 * EventScheduler passes (scheduler, record, callback, event, 0), so in kind 0 first holds the
 * record, second the callback and third the event.
 */
public TransportTask(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
  EventRecord eventRecord = (EventRecord) this.first;
  ResultCallback callback = (ResultCallback) this.second;
  TransportEvent transportEvent = (TransportEvent) this.third;
          EventScheduler scheduler = (EventScheduler) this.target;
    Logger logger = EventScheduler.LOG;
    try {
      TransportBackend transportBackend =
          scheduler.backendRegistry.get(eventRecord.backendName);
      // An unregistered backend name is not thrown. The callback receives an
      // IllegalArgumentException carrying the same text that is logged.
      if (transportBackend == null) {
        String message =
            "Transport backend '"
                + eventRecord.backendName
                + "' is not registered";
        logger.warning(message);
        callback.onComplete(new IllegalArgumentException(message));
      } else {

        ((UploadExecutor) scheduler.uploader).execute(
            new SendEventTask(
                scheduler,
                eventRecord,
                ((EventEncoder) transportBackend).encode(transportEvent),
                1));
        // Null reports success as soon as the SendEventTask is queued, before it has run. That
        // task is not given this callback.
        callback.onComplete(null);
      }
    } catch (Exception e) {
      // Any exception from lookup, encoding or submission is logged and handed to the callback
      // instead of propagating to the executor. This includes a ClassCastException when the
      // backend is not an EventEncoder.
      logger.warning("Error scheduling event " + e.getMessage());
      callback.onComplete(e);
    }
            }
            break;

            case 1: {
                WorkSpecHolder workSpecHolder = (WorkSpecHolder) this.first;
                WorkScheduler workScheduler = (WorkScheduler) this.second;
                WorkDatabase workDatabase = (WorkDatabase) this.third;
                // Every worker is asked to cancel the spec first, and only then does cleanup run
                // over the same list.
                for (Worker worker : (List<Worker>) this.target) {
                    worker.cancel(workSpecHolder.workSpecId);
                }
                WorkCleanup.cleanUp(workScheduler, workDatabase, (List<Worker>) this.target);
            }
            break;

            case 2: {
                // Kinds 2 to 6 and the default only unpack the four slots, in the order each
                // static helper expects, and forward them unchanged.
                NetworkRequest networkRequest = (NetworkRequest) this.target;
                final String url = (String) this.first;
                final Map headers = (Map) this.second;
                final IConversion body = (IConversion) this.third;
                NetworkRequest.a(networkRequest, url, headers, body);
            }
            break;

            case 3: {
                CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity = (CashfreeNativeCheckoutActivity) this.target;
                final ConfigResponse configResponse = (ConfigResponse) this.first;
                final List list = (List) this.second;
                final ArrayList arrayList = (ArrayList) this.third;
                // The helper takes the third slot before the second, so the ArrayList argument
                // comes before the List.
                CashfreeNativeCheckoutActivity.p(configResponse, cashfreeNativeCheckoutActivity, arrayList, list);
            }
            break;

            case 4: {
                DevSupportManagerBase devSupportManagerBase = (DevSupportManagerBase) this.target;
                String packagerPathForJSBundleName = (String) this.first;
                File file = (File) this.second;
                DevSupportManagerBase.CallbackWithBundleLoader callbackWithBundleLoader = (DevSupportManagerBase.CallbackWithBundleLoader) this.third;
                DevSupportManagerBase.z(devSupportManagerBase, packagerPathForJSBundleName, file, callbackWithBundleLoader);
            }
            break;

            case 5: {
                UserMetadata userMetadata = (UserMetadata) this.target;
                String key = (String) this.first;
                Map map = (Map) this.second;
                List list = (List) this.third;
                UserMetadata.c(userMetadata, key, map, list);
            }
            break;

            case 6: {
                Context context = (Context) this.target;
                Application app = (Application) this.first;
                RazorpayInitializer$O$$$__o0Oo initializer = (RazorpayInitializer$O$$$__o0Oo) this.second;
                Handler handler = (Handler) this.third;
                RazorpayInitializer$O$$$__o0Oo.a(context, app, initializer, handler);
            }
            break;

            // Any kind outside 0 to 6, negative values included, lands here. An unexpected kind
            // therefore fails with a ClassCastException unless the slots happen to hold these
            // types.
            default: {
                ImageStoreManager imageStoreManager = (ImageStoreManager) this.target;
                String uri = (String) this.first;
                Callback successCallback = (Callback) this.second;
                Callback errorCallback = (Callback) this.third;
                ImageStoreManager.a(imageStoreManager, uri, successCallback, errorCallback);
            } break;
        }
    }
}
