/*
 * Robolectric tests of TaggedHolder, whose constructor overloads and int kind select unrelated
 * roles. These include an ABI list reader, a cache wrapper that reports to a CacheTracker, an
 * UploadExecutor provider, card padding, keyset storage, string lookup, work tag queries and a
 * view-holder info store. Others cover token JSON, a remote call and location update requests.
 * Each test builds one role, drives it and checks what it can observe. The remote tests check a
 * ServiceBinder's transaction code and the values it records.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.*;
import androidx.work.impl.WorkDatabase_Impl;
import animation.HolderInfo;
import arrays.IdArray;
import cache.*;
import com.google.android.gms.common.api.internal.*;
import com.google.android.gms.common.internal.ServiceBinder;
import com.google.android.gms.internal.firebase_auth_api.d8_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import features.ApiFeature;
import filter.KeyFilter;
import java.io.*;
import java.util.*;
import java.util.concurrent.Executors;
import javax.inject.Provider;
import listeners.ListenerHandle;
import location.*;
import matching.KeyMatcher;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import refs.CacheReference;
import remote.*;
import requests.RemoteRequest;
import upload.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Each int is cast to a byte, keeping its low eight bits, and the bytes are parsed as an ABI
     * list.
     */
    static TaggedHolder abi(int... b) throws IOException {
        byte[] bytes = new byte[b.length];
        for (int i = 0; i < b.length; i++) bytes[i] = (byte) b[i];
        return TaggedHolder.readAbiList(new ByteArrayInputStream(bytes));
    }

    @Test
    public void readsAbiList() throws IOException {
        // Arch id 1, a big-endian count of 2, then two names each prefixed by a two-byte length: 2
        // for ab and 0 for the empty string.
        TaggedHolder h = abi(1, 0, 2, 0, 2, 'a', 'b', 0, 0);
        assertEquals(6, h.kind);
        assertEquals("arm64-v8a", h.payload);
        assertEquals(Arrays.asList("ab", ""), h.config);
        assertEquals("x86_64", abi(3, 0, 0).payload);
        // An unknown arch id is rejected with its number in the message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> abi(9, 0, 0));
        assertEquals("Unrecognized arch id: 9", e.getMessage());
        // A count of 1 and a length of 3 with only one byte left end in EOFException.
        assertThrows(EOFException.class, () -> abi(4, 0, 1, 0, 3, 'a'));
    }

    /**
     * HashMap-backed cache that lets the test see what the wrapper passes through; removeAll
     * reports how many keys it dropped.
     */
    static class MapCache implements KeyedCache {
        final HashMap<Object, CacheReference> map = new HashMap<>();
        public CacheReference get(Object k) { return map.get(k); }
        public CacheReference cache(Object k, CacheReference r) { map.put(k, r); return r; }
        public boolean contains(KeyMatcher m) { return map.keySet().stream().anyMatch(m::matches); }
        public int removeAll(KeyFilter f) {
            int n = map.size();
            map.keySet().removeIf(f::accept);
            return n - map.size();
        }
    }

    @Test
    public void instrumentedCacheTellsTracker() {
        MapCache delegate = new MapCache();
        CacheTracker tracker = new CacheTracker();
        TaggedHolder h = new TaggedHolder(0, delegate, tracker);
        assertNull(h.get("k"));
        CacheReference ref = new CacheReference("v");
        assertSame(ref, h.cache("k", ref));
        assertSame(ref, h.get("k"));
        // One miss from the first get, one put, and one hit from the second get.
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(tracker.misses, tracker.puts, tracker.hits));
        assertTrue(h.contains("k"::equals));
        assertFalse(h.contains("x"::equals));
        // A filter that accepts every key removes the single entry.
        assertEquals(1, h.removeAll(k -> true));
        assertTrue(delegate.map.isEmpty());
    }

    @Test
    public void buildsUploadExecutorEachCall() {
        int[] calls = {0};
        // A null name gives an in-memory database, and calls counts how many stores were built.
        Provider<UploadStore> stores = () -> { calls[0]++; return new UploadStore(ctx, null); };
        Provider<String> config = () -> "cfg";
        TaggedHolder h = new TaggedHolder(0, stores, config);
        UploadExecutor a = (UploadExecutor) h.get(), b = (UploadExecutor) h.get();
        // Each get builds a new executor with a new store, so two calls make two stores.
        assertNotSame(a, b);
        assertNotSame(a.store, b.store);
        assertEquals(2, calls[0]);
        assertSame(UploadDefaults.DEFAULT, a.defaults);
        assertSame(config, a.config);
        assertNotNull(a.wallClock);
        assertNotNull(a.monotonicClock);
    }

    @Test
    public void cardPaddingAddsShadowEdges() {
        CardView card = new CardView(ctx);
        card.c.set(4, 5, 6, 7);
        new TaggedHolder(card).setContentPadding(8, 8, 8, 8);
        // The content padding is kept as given, while the view padding adds the values set in c,
        // for example left 8 + 4 = 12.
        assertEquals(new Rect(8, 8, 8, 8), card.d);
        assertEquals(Arrays.asList(12, 13, 14, 15), Arrays.asList(card.getPaddingLeft(), card.getPaddingTop(),
                card.getPaddingRight(), card.getPaddingBottom()));
    }

    @Test
    public void writesKeysetAsHex() throws IOException {
        d8_2 keyset = new d8_2(new byte[] {0x0a, (byte) 0xff});
        // Bytes 0x0a and 0xff are stored as the lowercase hex text 0aff under the given key.
        new TaggedHolder(ctx, "ks", "prefs").writeKeyset(keyset);
        assertEquals("0aff", ctx.getSharedPreferences("prefs", 0).getString("ks", null));
        // A null file name falls back to the default shared preferences, while a null key name is
        // rejected.
        new TaggedHolder(ctx, "ks2", null).writeKeyset(keyset);
        assertEquals("0aff", PreferenceManager.getDefaultSharedPreferences(ctx).getString("ks2", null));
        assertThrows(IllegalArgumentException.class, () -> new TaggedHolder(ctx, null, "prefs"));
    }

    @Test
    public void looksUpStringsByName() {
        TaggedHolder h = new TaggedHolder(ctx);
        assertEquals("app.core", h.config);
        // Names resolve through the app's string resources; an unknown name gives null instead of
        // throwing.
        assertEquals("Google Play services has a problem.",
                h.getStringByName("common_google_play_services_unknown_issue"));
        assertNull(h.getStringByName("no_such_string"));
    }

    @Test
    public void readsTagsOfWorkSpec() throws Exception {
        WorkDatabase_Impl db = new WorkDatabase_Impl();
        db.db.execSQL("INSERT INTO worktag VALUES ('a','w1'),('b','w1'),('c','w2')");
        TaggedHolder h = new TaggedHolder(db);
        // On the main thread the query is refused, so the lookups below run on a worker thread.
        assertThrows(IllegalStateException.class, () -> h.getTagsForWorkSpec("w1"));
        List<ArrayList> r = Executors.newSingleThreadExecutor().submit(() -> Arrays.asList(
                h.getTagsForWorkSpec("w1"), h.getTagsForWorkSpec("zz"), h.getTagsForWorkSpec(null))).get();
        // w1 has tags a and b in any order, while an unknown id or a null id gives an empty list.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), new HashSet<>(r.get(0)));
        assertEquals(Arrays.asList(List.of(), List.of()), r.subList(1, 3));
        db.db.close();
    }

    @Test
    public void viewInfoStoreTakesAndRecycles() {
        TaggedHolder h = new TaggedHolder();
        i0_2 vh = new i0_2(), other = new i0_2();
        HolderInfo pre = new HolderInfo(), post = new HolderInfo();
        h.setPostCallback(vh, post);
        u0_2 rec = (u0_2) ((arrays.IndexedMap) h.payload).get(vh);
        rec.b = pre;
        rec.a |= 4 | 1;
        // 12 is 4 + 8, so clearPending dropped bit 1 and kept 4 and the bit set by
        // setPostCallback.
        h.clearPending(vh);
        assertEquals(12, rec.a);
        // takeCallback takes one flag at a time, so asking for 12 throws.
        assertThrows(IllegalArgumentException.class, () -> h.takeCallback(vh, 12));
        rec.a = 12;
        // Each take returns its info once and then null, since the flag is cleared.
        assertSame(pre, h.takeCallback(vh, 4));
        assertNull(h.takeCallback(vh, 4));
        assertSame(post, h.takeCallback(vh, 8));
        assertNull(h.takeCallback(vh, 8));
        // Once both flags are gone, the record is handed out again by u0_2.a() with its c emptied.
        assertSame(rec, u0_2.a());
        assertNull(rec.c);

        IdArray ids = (IdArray) h.config;
        ids.put(1, vh);
        ids.put(2, other);
        h.setPostCallback(vh, post);
        // removeEntry drops the holder from the id array and from the info map, leaving other in
        // place.
        h.removeEntry(vh);
        assertEquals(1, ids.size());
        assertSame(other, ids.valueAt(0));
        assertNull(((arrays.IndexedMap) h.payload).get(vh));
    }

    @Test
    public void tokenJsonAndScriptRecord() throws Exception {
        // zza gives JSON with the token and returnSecureToken true; tenantId appears only when one
        // is given.
        JSONObject o = new JSONObject(new TaggedHolder(0, "tok", null).zza());
        assertEquals("tok", o.getString("token"));
        assertTrue(o.getBoolean("returnSecureToken"));
        assertFalse(o.has("tenantId"));
        assertEquals("t1", new JSONObject(new TaggedHolder(0, "tok", "t1").zza()).getString("tenantId"));
        // Kind 1 with the same argument types builds a record whose toString names its scriptTag.
        assertEquals("ScriptRecord[scriptTag=s]", new TaggedHolder(1, "s", null).toString());
    }

    @Test
    public void remoteCallSendsInOrder() {
        ServiceBinder end = new ServiceBinder("remote.IService");
        RemoteClient client = new RemoteClient(new RemoteService(end, "remote.IService"));
        // Kind 10 makes call code 4 carrying, in order, a RemoteCallback binder, the request's
        // class name, the API's client tag and the metadata class name.
        new TaggedHolder(10, new RemoteApi("tag"), new RemoteRequest("body")).accept(client, new TaskCompletionSource());
        assertEquals(4, end.code);
        assertTrue(end.values.get(0) instanceof RemoteCallback);
        assertEquals(Arrays.asList("requests.RemoteRequest", "tag", "com.google.android.gms.common.api.f_2"),
                end.values.subList(1, 4));
    }

    @Test
    public void locationUpdatesPickPathByFeature() {
        ServiceBinder end = new ServiceBinder(LocationService.DESCRIPTOR);
        LocationRequest req = new LocationRequest(100, 1000);
        Object listener = new Object();
        k_2 first = new k_2(listener, "L");
        ApiFeature[] with = {new ApiFeature("location_updates_with_callback", 1)};
        // With location_updates_with_callback at version 1, the call uses code 88 and sends a
        // registration, the request and a StatusCallback.
        LocationClient cb = new LocationClient(new LocationService(end), with);
        new TaggedHolder(2, new ListenerHandle(first), req).accept(cb, new TaskCompletionSource());
        assertEquals(88, end.code);
        assertEquals(Arrays.asList("location.ListenerRegistration", LocationRequest.class.getName()), end.values.subList(0, 2));
        assertTrue(end.values.get(2) instanceof StatusCallback);

        // At version 0 the call instead uses code 59 with one UpdateRequest, and the client keeps
        // a ListenerTransport keyed by first.b.
        ApiFeature[] old = {new ApiFeature("location_updates_with_callback", 0)};
        LocationClient client = new LocationClient(new LocationService(end), old);
        ListenerHandle h1 = new ListenerHandle(first);
        new TaggedHolder(2, h1, req).accept(client, new TaskCompletionSource());
        assertEquals(59, end.code);
        assertEquals(List.of("location.UpdateRequest"), end.values);
        ListenerTransport t = client.listenerTransports.get(first.b);
        k_2 second = new k_2(listener, "L");
        // A second handle for the same listener reuses that transport; the first handle now holds
        // second, and first.b becomes null.
        new TaggedHolder(2, new ListenerHandle(second), req).accept(client, new TaskCompletionSource());
        assertSame(t, client.listenerTransports.get(second.b));
        assertSame(second, h1.holder);
        assertNull(first.b);
    }
}
