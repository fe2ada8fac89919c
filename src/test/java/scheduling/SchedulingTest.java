/*
 * Checks several scheduling and dispatch pieces in isolation. These are EventScheduler storing
 * events through a registered backend, TransportTask in each of its numbered kinds, the record
 * mapper in WorkSpecs and the RunTimes next-run rule. The rest covers WorkModeAdapter, whose
 * integer mode selects what dispatch, initCipher, extract and get do. Each test builds its own
 * objects on the Robolectric application, and the databases opened by the first two tests are
 * closed at their end.
 */
package scheduling;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.os.*;
import androidx.work.impl.WorkDatabase_Impl;
import app.core.WorkSpecHolder;
import backends.*;
import clocks.*;
import com.cashfree.pg.network.*;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.facebook.react.bridge.*;
import com.facebook.react.devsupport.DevSupportManagerBase.CallbackWithBundleLoader;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.razorpay.RazorpayInitializer$O$$$__o0Oo;
import com.swmansion.gesturehandler.react.*;
import encoding.EventEncoder;
import entries.Entry;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import javax.crypto.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import records.*;
import requests.*;
import upload.*;
import work.*;
import work.bridge.*;
import workconfig.WorkScheduler;
import workers.Worker;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {
  Application app = RuntimeEnvironment.getApplication();

  /**
   * Acts as both backend and encoder; a payload is encoded through its hashCode, so a null payload
   * throws NullPointerException, and an Integer 1 encodes as "open=1".
   */
  static class Backend implements TransportBackend, EventEncoder {
    public byte[] encode(TransportEvent e) {
      return (e.name + "=" + e.payload.hashCode()).getBytes();
    }
  }

  @Test
  public void scheduleStoresOrReports() {
    UploadExecutor up = new UploadExecutor(new WallClock(4), new MonotonicClock(4), UploadDefaults.DEFAULT, new UploadStore(app, null), null);
    BackendRegistry reg = new BackendRegistry();
    reg.register("cct", new Backend());
    // Runnable::run executes each task on the calling thread, so res is filled by the time
    // schedule returns.
    EventScheduler s = new EventScheduler(Runnable::run, reg, null, up, up);
    List<Exception> res = new ArrayList<>();
    s.schedule(new EventRecord("cct"), new TransportEvent("open", 1), res::add);
    s.schedule(new EventRecord("none"), new TransportEvent("open", 2), res::add);
    s.schedule(new EventRecord("cct"), new TransportEvent("bad", null), res::add);
    // Results arrive in call order: success as null, the unregistered backend name as
    // IllegalArgumentException, and the encoding failure.
    assertNull(res.get(0));
    assertTrue(res.get(1) instanceof IllegalArgumentException);
    assertEquals("Transport backend 'none' is not registered", res.get(1).getMessage());
    assertTrue(res.get(2) instanceof NullPointerException);
    // Only the first event reaches the events table, and casting the payload shows the encoded
    // text.
    assertEquals("cct:open=1", DatabaseUtils.stringForQuery(up.store.getReadableDatabase(),
        "SELECT group_concat(backend_name || ':' || CAST(payload AS TEXT)) FROM events", null));
    up.store.close();
  }

  @Test
  public void cancelThenCleanUp() {
    WorkDatabase_Impl db = new WorkDatabase_Impl();
    // Tag rows for a, b and d; cancelling a removes it from both workers and deletes its tag row,
    // while pending c moves into the workers and d stays pending.
    for (String id : new String[] {"a", "b", "d"}) db.db.execSQL("INSERT INTO worktag VALUES ('t', ?)", new Object[] {id});
    Worker w1 = new Worker(), w2 = new Worker();
    for (Worker w : List.of(w1, w2)) { w.schedule("a"); w.schedule("b"); }
    WorkScheduler config = new WorkScheduler(2);
    config.pending.addAll(List.of("c", "d"));
    new TransportTask(List.of(w1, w2), new WorkSpecHolder("a"), config, db, 1).run();
    assertEquals(List.of("b", "c"), new ArrayList<>(w1.scheduled));
    assertEquals(w1.scheduled, w2.scheduled);
    assertEquals(List.of("d"), new ArrayList<>(config.pending));
    assertEquals("b,d", DatabaseUtils.stringForQuery(db.db, "SELECT group_concat(work_spec_id) FROM worktag", null));
    db.db.close();
  }

  @Test
  public void otherKinds() throws Exception {
    List<Object> seen = new ArrayList<>();
    // The anonymous subclass only supplies getDescription; the listener is where the task reports.
    NetworkRequest req = new NetworkRequest("id", null, null, null) {
      public String getDescription() { return ""; }
    };
    req.setResponseListener(new ResponseListener() {
      public void onStart() {}
      public void onResponse(JSONObject r) {}
      public void onError(JSONObject e) { seen.add("error"); }
    });
    // Run with kind 2 and an unparseable URL, the task ends in onError, and run does not throw.
    new TransportTask(req, "not a url", Map.of(), null, 2).run();
    assertEquals(List.of("error"), seen);
    CashfreeNativeCheckoutActivity act = new CashfreeNativeCheckoutActivity();
    ArrayList modes = new ArrayList<>();
    new TransportTask(act, null, List.of(), modes, 3).run();
    assertSame(modes, act.paymentModes);
    File file = new File(app.getCacheDir(), "img");
    // Kind 4 passes the file's absolute path as the callback's second argument.
    new TransportTask(null, "http://bundle", file, (CallbackWithBundleLoader) (u, p) -> seen.add(p), 4).run();
    assertEquals(file.getAbsolutePath(), seen.get(1));
    UserMetadata md = new UserMetadata();
    // Kind 5 stores the map in the metadata keys under s1.
    new TransportTask(md, "s1", Map.of("k", "v"), List.of(), 5).run();
    assertEquals(Map.of("k", "v"), md.keys.get("s1"));
    RazorpayInitializer$O$$$__o0Oo init = new RazorpayInitializer$O$$$__o0Oo();
    // Kind 6 posts through the main-looper handler, so the initializer holds the application only
    // after the looper is idled.
    new TransportTask(app, app, init, new Handler(Looper.getMainLooper()), 6).run();
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(app, init.application);
    Files.write(file.toPath(), "abc".getBytes());
    ImageStoreManager im = new ImageStoreManager(app);
    Callback add = a -> seen.add(a[0]);
    // Kind 7 reads the file and passes its Base64 text to the callback in the third slot ("abc"
    // gives "YWJj"); the call with -1, a missing file and the callback in the fourth slot receives
    // an error message there.
    new TransportTask(im, "file://" + file, add, null, 7).run();
    new TransportTask(im, "file:///missing", null, add, -1).run();
    assertEquals("YWJj", seen.get(2));
    assertTrue(((String) seen.get(3)).startsWith("Could not read image file:///missing"));
  }

  @Test
  public void applyMapsRecords() {
    WorkRecord once = new WorkRecord(), p = new WorkRecord();
    for (WorkRecord r : List.of(once, p)) {
      r.id = UUID.randomUUID().toString();
      r.tags = Set.of("sync");
      r.progress = List.of();
      r.lastEnqueueTime = 1000;
      r.initialDelay = 500;
    }
    once.state = 1;
    p.interval = 900_000;
    p.progress = List.of(new WorkData(Map.of("p", 1)));
    // The mapper turns a list of records into a list of statuses in the same order, and null gives
    // null.
    List<WorkStatus> out = (List<WorkStatus>) WorkSpecs.mapper.apply(List.of(once, p));
    WorkStatus a = out.get(0), b = out.get(1);
    assertEquals(UUID.fromString(once.id), a.id);
    assertEquals(once.tags, a.tags);
    // Tags are copied into a new set; an empty progress list maps to WorkData.EMPTY and a
    // one-element list to that element.
    assertNotSame(once.tags, a.tags);
    assertSame(WorkData.EMPTY, a.progress);
    assertNull(a.periodicity);
    // The one-time record in state 1 runs at lastEnqueueTime plus initialDelay, 1000 + 500 = 1500,
    // while the periodic record left in state 0 reports Long.MAX_VALUE.
    assertEquals(1500, a.nextRunTime);
    assertSame(p.progress.get(0), b.progress);
    assertEquals(900_000, b.periodicity.interval);
    assertEquals(Long.MAX_VALUE, b.nextRunTime);
    assertNull(WorkSpecs.mapper.apply(null));
  }

  /**
   * Fixes backoff 10,000 ms and the values 100, 300,000 and 900,000 ms. In these cases 100 acts as
   * a delay added to first runs, and 900,000 minus 300,000 spaces the first periodic run.
   */
  static long next(boolean off, int tries, int policy, long last, int periods, boolean periodic, long override) {
    return RunTimes.nextRunTime(off, tries, policy, 10_000, last, periods, periodic, 100, 300_000, 900_000, override);
  }

  @Test
  public void nextRunTimeRules() {
    long none = Long.MAX_VALUE;
    // With backoff on, policy 1 is linear (3 x 10,000 = 30,000), policy 0 doubles (10,000 x
    // 2^(3-1) = 40,000), and 20 tries hit MAX_BACKOFF_MILLIS.
    assertEquals(30_000, next(true, 3, 1, 0, 0, false, none));
    assertEquals(40_000, next(true, 3, 0, 0, 0, false, none));
    assertEquals(RunTimes.MAX_BACKOFF_MILLIS, next(true, 20, 0, 0, 0, false, none));
    // First period: 0 + 900,000 - 300,000 + 100 = 600,100; after two periods the next run is last
    // + 900,000, so 100,000 + 900,000.
    assertEquals(600_100, next(false, 0, 0, 0, 0, true, none));
    assertEquals(1_000_000, next(false, 0, 0, 100_000, 2, true, none));
    // The override 5 applies only to the first period of periodic work; it is ignored after one
    // period and for one-time work (100 + 100 = 200), and a last time of -1 gives no run.
    assertEquals(5, next(false, 0, 0, 100, 0, true, 5));
    assertEquals(900_100, next(false, 0, 0, 100, 1, true, 5));
    assertEquals(200, next(false, 0, 0, 100, 0, false, 5));
    assertEquals(none, next(false, 0, 0, -1, 0, false, 5));
  }

  /**
   * Dispatches r to h through the adapter built with mode, with false as the third argument.
   */
  static void d(RequestHandler h, int mode, Request r) {
    new WorkModeAdapter(mode).dispatch(h, r, false);
  }

  @Test
  public void dispatchByMode() {
    RequestHandler h = new RequestHandler();
    Request a = new Request("a"), a2 = new Request("a");
    // After mode 7 with a and mode 8 with a2 the key holds a2, mode 9 empties the map, mode 10
    // also leaves it empty without touching generation, and mode 11 raises generation by one.
    d(h, 7, a);
    d(h, 8, a2);
    assertSame(a2, h.requests.get("a"));
    d(h, 9, a2);
    assertTrue(h.requests.isEmpty());
    d(h, 7, a);
    d(h, 10, a);
    assertTrue(h.requests.isEmpty());
    assertEquals(0, h.generation);
    d(h, 11, a);
    assertEquals(1, h.generation);
  }

  /**
   * initCipher reads what it needs from the front of the stream, the IV for CBC and GCM, before
   * doFinal takes the remaining bytes.
   */
  static byte[] decrypt(int mode, String t, SecretKey key, byte[] stream) throws Exception {
    Cipher c = Cipher.getInstance(t);
    ByteArrayInputStream in = new ByteArrayInputStream(stream);
    new WorkModeAdapter(mode).initCipher(c, key, in);
    return c.doFinal(in.readAllBytes());
  }

  @Test
  public void initCipherDecrypts() throws Exception {
    SecretKey key = KeyGenerator.getInstance("AES").generateKey();
    // The leading digit is the adapter mode and the rest the transformation; an IV is written
    // first only when the cipher made one, and ECB makes none.
    for (String t : new String[] {"2AES/ECB/PKCS5Padding", "4AES/CBC/PKCS5Padding", "0AES/GCM/NoPadding"}) {
      Cipher c = Cipher.getInstance(t.substring(1));
      c.init(Cipher.ENCRYPT_MODE, key);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      if (c.getIV() != null) out.write(c.getIV());
      out.write(c.doFinal("secret".getBytes()));
      assertEquals("secret", new String(decrypt(t.charAt(0) - '0', t.substring(1), key, out.toByteArray())));
    }
    // Mode 4 with 15 bytes cannot fill the 16-byte CBC IV, so reading it fails with IOException.
    IOException e = assertThrows(IOException.class, () -> decrypt(4, "AES/CBC/PKCS5Padding", key, new byte[15]));
    assertEquals("Input stream has insufficient data.", e.getMessage());
  }

  String x(int mode) {
    return new WorkModeAdapter(mode).extract(app);
  }

  @Test
  public void extractVersions() {
    PackageManager pm = app.getPackageManager();
    // Mode 26 gives targetSdkVersion and 27 gives minSdkVersion as text. Mode 28 gives "watch"
    // only once that feature is set. Mode 0 gives the installer package name once install source
    // info exists.
    assertEquals("" + app.getApplicationInfo().targetSdkVersion, x(26));
    assertEquals("" + app.getApplicationInfo().minSdkVersion, x(27));
    assertEquals("", x(28));
    shadowOf(pm).setSystemFeature(PackageManager.FEATURE_WATCH, true);
    assertEquals("watch", x(28));
    assertEquals("", x(0));
    shadowOf(pm).setInstallSourceInfo(app.getPackageName(), "store.app", "store.app");
    assertEquals("store.app", x(0));
  }

  @Test
  public void otherRoles() {
    // Modes 16 to 18 return the three gesture-handler view managers.
    assertTrue(new WorkModeAdapter(16).get() instanceof RNGestureHandlerRootViewManager);
    assertTrue(new WorkModeAdapter(17).get() instanceof RNGestureHandlerButtonViewManager);
    assertTrue(new WorkModeAdapter(18).get() instanceof RNGestureHandlerDetectorViewManager);
    WorkModeAdapter w = new WorkModeAdapter(0);
    assertNotNull(w.get());
    ReactApplicationContext ctx = new ReactApplicationContext(app);
    // createUIManager keeps the given context.
    assertSame(ctx, w.createUIManager(ctx).context);
    assertNotNull(w.getDefaultEventTypes());
    // These calls only have to complete without throwing, and test accepts a fresh Entry.
    w.onFailure(new Exception());
    w.onComplete(new Exception());
    assertTrue(w.test(new Entry()));
  }
}
