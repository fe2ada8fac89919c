/*
 * A single final class that plays one of many unrelated roles, chosen by the constructor that
 * builds it and recorded in kind, with the generic payload and config fields holding whatever that
 * role needs. The roles include parsing an ABI name list from a stream, wrapping a keyed cache
 * with a hit/miss tracker, sending binder requests for a remote call or location updates, building
 * an upload executor from providers, padding a card view, saving a keyset to SharedPreferences,
 * looking up strings and work tags, tracking per-holder animation records, and building a token
 * JSON body. Each method casts payload and config to the types its role expects, so a method must
 * only be called on an instance built for that role; otherwise it throws ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Parcel;
import android.preference.PreferenceManager;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.u0_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.firebase_auth_api.H_2;
import com.google.android.gms.internal.firebase_auth_api.X4_2;
import com.google.android.gms.internal.firebase_auth_api.d8_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.rnmaps.maps.MapView;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

import format.StringFormatter;

import animation.HolderInfo;
import arrays.IdArray;
import arrays.IndexedMap;
import arrays.Sentinels;
import cache.CacheTracker;
import cache.KeyedCache;
import checks.Checks;
import clocks.MonotonicClock;
import clocks.WallClock;
import dbutil.QueryUtil;
import features.ApiFeature;
import filter.KeyFilter;
import inject.Factory;
import listeners.ListenerHandle;
import location.InternalLocationRequest;
import location.ListenerRegistration;
import location.ListenerTransport;
import location.LocationClient;
import location.LocationParcels;
import location.LocationService;
import location.StatusCallback;
import location.UpdateCallback;
import location.UpdateRequest;
import matching.KeyMatcher;
import refs.CacheReference;
import remote.MetadataSource;
import remote.ParcelCodec;
import remote.RemoteApi;
import remote.RemoteCallback;
import remote.RemoteClient;
import remote.RemoteService;
import requests.RemoteRequest;
import storage.Database;
import storage.SqlQuery;
import text.Strings;
import upload.UploadDefaults;
import upload.UploadExecutor;
import upload.UploadStore;

import org.json.JSONException;
import org.json.JSONObject;

/** Multi-purpose holder; {@code kind} selects which of its roles is active. */
public final class TaggedHolder implements Factory, KeyedCache, H_2, com.google.android.gms.common.api.internal.l_2 {
    /**
     * Role tag fixed at construction: the dedicated constructors set 0, 4, 5, 6, 8, 9 or 11, and
     * any other value comes through the three-argument constructor; only accept and toString
     * branch on it.
     */
    public final int kind;
    /**
     * Meaning depends on kind; not final, so it stays writable after construction.
     */
    public Object payload;
    public Object config;

    /**
     * Kind 6: the ABI name goes in payload and a read-only view of names in config; the view wraps
     * the caller's list, so later changes to that list still show through.
     */
    public TaggedHolder(String abi, ArrayList names) {
        this.kind = 6;
        this.payload = abi;
        this.config = Collections.unmodifiableList(names);
    }

    public TaggedHolder(CardView cardView) {
        this.kind = 11;
        this.config = cardView;
    }

    /**
     * Stream layout: one arch byte, an unsigned 16-bit name count, then each name as an unsigned
     * 16-bit byte length followed by that many UTF-8 bytes; a stream that ends early makes
     * DataInputStream throw EOFException.
     */
    public static TaggedHolder readAbiList(InputStream inputStream) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        // Starts as the value for id 3, whose case only breaks, so id 3 keeps this default.
        String abi = "x86_64";
        byte readByte = dataInputStream.readByte();
        switch (readByte) {
            case 1:
                abi = "arm64-v8a";
                break;
            case 2:
                abi = "armeabi-v7a";
                break;
            case 3:
                break;
            case 4:
                abi = "x86";
                break;
            default:
                // An unknown id fails with an unchecked RuntimeException rather than IOException.
                throw new RuntimeException(StringFormatter.format(readByte, "Unrecognized arch id: "));
        }
        // The mask reads the short as unsigned, so a stored -1 gives a count of 65535 instead of a
        // negative one.
        int count = dataInputStream.readShort() & 65535;
        ArrayList names = new ArrayList();
        for (int i = 0; i < count; i++) {
            // For example, a prefix of 0x0003 followed by three bytes yields a three-byte name.
            byte[] bytes = new byte[dataInputStream.readShort() & 65535];
            dataInputStream.readFully(bytes);
            names.add(new String(bytes, StandardCharsets.UTF_8));
        }
        return new TaggedHolder(abi, names);
    }

    @Override
    public int removeAll(KeyFilter filter) {
        // Delegates straight to the wrapped cache; unlike get and cache, it does not notify the
        // tracker.
        return ((KeyedCache) this.payload).removeAll(filter);
    }

    @Override
    public void accept(Object client, Object taskSource) {
        TaskCompletionSource taskCompletionSource;
        switch (this.kind) {
            case 10:
                taskCompletionSource = (TaskCompletionSource) taskSource;
                RemoteApi remoteApi = (RemoteApi) this.payload;
                RemoteRequest request = (RemoteRequest) this.config;
                // The callback binder is written into the parcel first and later completes
                // taskCompletionSource with the service's reply.
                RemoteCallback callback = new RemoteCallback(remoteApi, taskCompletionSource, 3);
                RemoteService service = (RemoteService) ((RemoteClient) client).j();
                com.google.android.gms.common.api.f_2 metadata = MetadataSource.create();
                Parcel parcel = service.newRequestParcel();
                parcel.writeStrongBinder(callback);
                ParcelCodec.writeParcelable(parcel, request);
                parcel.writeString(remoteApi.clientTag);
                ParcelCodec.writeParcelable(parcel, metadata);
                // Writes go in a fixed order (callback, request, client tag, metadata), which the
                // receiving side reads back in the same order.
                service.send(parcel, 4);
                return;
            default:
                taskCompletionSource = (TaskCompletionSource) taskSource;
                LocationClient locationClient = (LocationClient) client;
                ListenerHandle handle = (ListenerHandle) this.payload;
                LocationRequest locationRequest = (LocationRequest) this.config;
                // getClass() here only forces a NullPointerException when client is null.
                locationClient.getClass();
                com.google.android.gms.common.api.internal.k_2 holder = handle.getHolder();
                com.google.android.gms.common.api.internal.i_2 listenerKey = holder.b;
                // The listener key is the map key for the client's transports, so it must not be
                // null.
                Objects.requireNonNull(listenerKey);
                // Linear scan for the first feature with the callback name; the callback path is
                // chosen only if it exists with version 1 or higher, so a null array or a lower
                // version keeps the older update path.
                ApiFeature[] features = locationClient.g();
                // The callback-based registration is used only when the service advertises it.
                boolean supportsCallbacks = false;
                if (features != null) {
                    int index = 0;
                    ApiFeature feature;
                    while (true) {
                        if (index >= features.length) {
                            feature = null;
                            break;
                        }
                        feature = features[index];
                        if ("location_updates_with_callback".equals(feature.name)) {
                            break;
                        }
                        index++;
                    }
                    if (feature != null && feature.getVersion() >= 1) {
                        supportsCallbacks = true;
                    }
                }
                // Holding the transport map's lock keeps the lookup, reuse or insert, and the send
                // atomic per client.
                synchronized (locationClient.listenerTransports) {
                    ListenerTransport previous = (ListenerTransport) locationClient.listenerTransports.get(listenerKey);
                    ListenerTransport transport;
                    // On the older path an existing transport is reused, with its handle moved to
                    // the new holder; previous is then nulled so it is not passed on.
                    if (previous != null && !supportsCallbacks) {
                        ListenerHandle previousHandle = previous.handle;
                        synchronized (previousHandle) {
                            com.google.android.gms.common.api.internal.k_2 previousHolder = (com.google.android.gms.common.api.internal.k_2) previousHandle.holder;
                            if (previousHolder != holder) {
                                // The old holder's key field is cleared before the handle switches
                                // to the new holder.
                                previousHolder.b = null;
                                previousHandle.holder = holder;
                            }
                            transport = previous;
                            previous = null;
                        }
                    } else {
                        // A new transport replaces any mapped one; on the callback path, previous
                        // still holds the old transport and is sent with the new one.
                        transport = new ListenerTransport(handle);
                        locationClient.listenerTransports.put(listenerKey, transport);
                    }
                    if (supportsCallbacks) {
                        LocationService locationService = (LocationService) locationClient.j();
                        String tag = listenerKey.a();
                        // The registration carries both old and new transports plus the key's tag,
                        // and the status callback completes the task.
                        ListenerRegistration registration = new ListenerRegistration(2, previous, transport, null, tag);
                        StatusCallback statusCallback = new StatusCallback(null, taskCompletionSource);
                        Parcel requestParcel = locationService.obtainParcel();
                        LocationParcels.writeParcelable(requestParcel, registration);
                        LocationParcels.writeParcelable(requestParcel, locationRequest);
                        requestParcel.writeStrongBinder(statusCallback);
                        locationService.transact(requestParcel, 88);
                    } else {
                        LocationService locationService = (LocationService) locationClient.j();
                        // Wraps the public request with default flags and Long.MAX_VALUE as its
                        // final argument.
                        InternalLocationRequest internalRequest = new InternalLocationRequest(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                        UpdateCallback updateCallback = new UpdateCallback(taskCompletionSource, transport);
                        String tag = listenerKey.a();
                        UpdateRequest updateRequest = new UpdateRequest(1, internalRequest, null, transport, null, updateCallback, tag);
                        Parcel requestParcel = locationService.obtainParcel();
                        LocationParcels.writeParcelable(requestParcel, updateRequest);
                        locationService.transact(requestParcel, 59);
                    }
                }
                return;
        }
    }

    @Override
    public CacheReference cache(Object key, CacheReference reference) {
        ((CacheTracker) this.config).onPut(key);
        return ((KeyedCache) this.payload).cache(key, reference);
    }

    @Override
    public boolean contains(KeyMatcher matcher) {
        return ((KeyedCache) this.payload).contains(matcher);
    }

    /**
     * Kind 0: payload is the work database and config an insert adapter bound to it.
     */
    public TaggedHolder(WorkDatabase_Impl database) {
        this.kind = 0;
        this.payload = database;
        this.config = new InsertAdapter(database, 6);
        new SharedStatement(database, 20);
    }

    /**
     * Kind 5: payload maps view holders to animation records, and config is an id-indexed array of
     * holders that removeEntry also clears.
     */
    public TaggedHolder() {
        this.kind = 5;
        this.payload = new IndexedMap(0);
        this.config = new IdArray();
    }

    /**
     * Kind 9: the first argument goes into config and the second into payload.
     */
    public TaggedHolder(MapView anotherMap, MapView map) {
        this.kind = 9;
        this.config = anotherMap;
        this.payload = map;
    }

    /**
     * Kind 4: stores the context's resources and the package name owning a fixed resource id,
     * which getStringByName uses for lookups.
     */
    public TaggedHolder(Context context) {
        this.kind = 4;
        Checks.notNull(context);
        Resources resources = context.getResources();
        this.payload = resources;
        this.config = resources.getResourcePackageName(2131820695);
    }

    /**
     * Sets all three fields directly; it is the only way to get a kind with no dedicated
     * constructor, such as 1 or 10.
     */
    public TaggedHolder(int kind, Object payload, Object config) {
        this.kind = kind;
        this.payload = payload;
        this.config = config;
    }

    @Override
    public CacheReference get(Object key) {
        CacheTracker tracker = (CacheTracker) this.config;
        // A null result counts as a miss, anything else as a hit; the reference is returned either
        // way.
        CacheReference reference = ((KeyedCache) this.payload).get(key);
        if (reference == null) {
            tracker.onMiss(key);
        } else {
            tracker.onHit(key);
        }
        return reference;
    }

    @Override
    public Object get() {
        // Builds a new executor on each call, taking a fresh store from the payload provider and
        // passing the config provider on unopened.
        return new UploadExecutor(new WallClock(4), new MonotonicClock(4), UploadDefaults.DEFAULT, (UploadStore) ((Provider) this.payload).get(), (Provider) this.config);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.config;
        // Records the requested padding in d; the applied padding adds the card's inset rect c, so
        // left 8 with c.left 2 applies 10.
        cardView.d.set(left, top, right, bottom);
        Rect rect = cardView.c;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * Kind 8: keysetName becomes the preference key, and payload keeps an editor on the named
     * file, or on the default preferences when prefFileName is null.
     */
    public TaggedHolder(Context context, String keysetName, String prefFileName) {
        this.kind = 8;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.config = keysetName;
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            this.payload = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            this.payload = applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit();
        }
    }

    public void writeKeyset(d8_2 keyset) throws IOException {
        // commit() writes synchronously and returns false on failure, which becomes an
        // IOException; the keyset is stored as a string under keysetName.
        if (!((SharedPreferences.Editor) this.payload).putString((String) this.config, X4_2.n(keyset.c())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    public String getStringByName(String name) {
        Resources resources = (Resources) this.payload;
        // Resolves the name as a string resource in the stored package; Android returns id 0 when
        // none exists, so a missing name yields null.
        int identifier = resources.getIdentifier(name, "string", (String) this.config);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public ArrayList getTagsForWorkSpec(String workSpecId) {
        Database database = (Database) this.payload;
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id is bound as SQL NULL, which never equals any stored value, so the result is
        // empty.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        // The query must not run on the main thread; this check comes before any cursor is opened.
        database.assertNotMainThread();
        Cursor cursor = QueryUtil.query(database, query, false);
        try {
            ArrayList tags = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is the tag; null values are kept as null entries.
                tags.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return tags;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Gets or creates the holder's record, stores the post-layout info in c and sets bit 8,
     * leaving other bits as they were.
     */
    public void setPostCallback(i0_2 holder, HolderInfo info) {
        u0_2 record;
        IndexedMap records = (IndexedMap) this.payload;
        u0_2 existing = (u0_2) records.get(holder);
        if (existing == null) {
            record = u0_2.a();
            records.put(holder, record);
        } else {
            record = existing;
        }
        record.c = info;
        record.a |= 8;
    }

    /**
     * flag must be 4 (pre, field b) or 8 (post, field c); null is returned when the holder has no
     * record or the bit is not set, so each info is taken at most once. Example: flags 12, take 4
     * gives 8 and the record stays; then take 8 gives 0 and the record is recycled.
     */
    public HolderInfo takeCallback(i0_2 holder, int flag) {
        HolderInfo info;
        IndexedMap records = (IndexedMap) this.payload;
        int index = records.indexOfKey(holder);
        if (index >= 0) {
            u0_2 record = (u0_2) records.valueAt(index);
            if (record != null) {
                int flags = record.a;
                if ((flags & flag) != 0) {
                    int remaining = flags & (~flag);
                    record.a = remaining;
                    if (flag == 4) {
                        info = record.b;
                    } else if (flag == 8) {
                        info = record.c;
                    } else {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    // Recycle the record once neither the PRE (4) nor POST (8) flag is left.
                    if ((remaining & 12) == 0) {
                        records.removeAt(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        u0_2.d.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    public void clearPending(i0_2 holder) {
        u0_2 record = (u0_2) ((IndexedMap) this.payload).get(holder);
        if (record == null) {
            return;
        }
        // -2 clears only the lowest bit, so flags 9 become 8; a holder with no record is ignored.
        record.a &= -2;
    }

    /**
     * Scans the id array from the end for the same holder instance and marks only that first match
     * as deleted, then removes and recycles the holder's record if one exists.
     */
    public void removeEntry(i0_2 holder) {
        IdArray keys = (IdArray) this.config;
        int index = keys.size() - 1;
        while (index >= 0) {
            if (holder != keys.valueAt(index)) {
                index--;
                continue;
            }
            // Deletion is lazy: the slot gets the DELETED marker and hasGarbage flags the array
            // for later compaction; an already deleted slot is left unchanged.
            if (keys.values[index] != Sentinels.DELETED) {
                keys.values[index] = Sentinels.DELETED;
                keys.hasGarbage = true;
            }
            break;
        }
        u0_2 record = (u0_2) ((IndexedMap) this.payload).remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            u0_2.d.release(record);
        }
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 treats payload as a script tag; every other kind uses Object's default
                // string.
                return Strings.concat("ScriptRecord[scriptTag=", (String) this.payload, "]");
            default:
                return super.toString();
        }
    }

    @Override
    public String zza() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("token", (String) this.payload);
        json.put("returnSecureToken", true);
        String tenantId = (String) this.config;
        if (tenantId != null) {
            json.put("tenantId", tenantId);
        }
        return json.toString();
    }
}
