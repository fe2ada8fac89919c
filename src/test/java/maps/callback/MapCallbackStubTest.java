/*
 * Drives MapCallbackStub the way a remote caller would, through Binder transactions built by
 * transact, and checks what each wrapped target does. The targets cover map presses, map-ready
 * delegates, location and snapshot callbacks, shape clicks, a location source and camera events.
 * Events go to the EventDispatcher of a themed React context with surface id 3, on a map view with
 * id 7. event reads one recorded event back, checks its surface, view tag and kind, and returns
 * its payload. answering plays the service side when a target calls back out, replying with one
 * fixed parcelable.
 */
package maps.callback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.*;
import app.core.*;
import app.fds.table.MapPressTarget;
import app.sqlite.bridge.PolylineHolder;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.*;
import interactionevents.MapInteractionEvent;
import java.util.*;
import listeners.MapLongPressTarget;
import locationclient.FusedLocationClient;
import mapmodel.*;
import mapproxies.MapDelegateProxy;
import modeldelegates.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import polygons.PolygonHolder;
import shapes.*;
import wrappers.ObjectWrapper;
import wrappers.ObjectWrapperHelper;

@RunWith(RobolectricTestRunner.class)
public class MapCallbackStubTest {
  final Application app = RuntimeEnvironment.getApplication();
  final EventDispatcher events = new EventDispatcher();
  final MapView map = new MapView(new ThemedReactContext(app, 3, events));

  { map.setId(7); }

  /** Calls the stub as the maps service would: interface token, then the arguments. */
  boolean transact(MapCallbackStub stub, int code, Object... args) throws Exception {
    Parcel data = Parcel.obtain(), reply = Parcel.obtain();
    data.writeInterfaceToken(stub.getInterfaceDescriptor());
    // start marks where the arguments begin, just after the token, so an unhandled call can be
    // shown to have read the token and no argument.
    int start = data.dataPosition();
    for (Object a : args) {
      // Integers, parcelables and binders are written in the forms the stub's calls read; anything
      // else, null included, is cast to IBinder and written as a binder.
      if (a instanceof Integer i) data.writeInt(i);
      else if (a instanceof Parcelable p) data.writeTypedObject(p, 0);
      else data.writeStrongBinder((IBinder) a);
    }
    boolean handled = stub.transact(code, data, reply, 0);
    // A handled call must have written a no-exception header, which readException consumes and
    // checks; an unhandled one must leave reply empty and data positioned at the first argument.
    if (handled) reply.readException();
    else assertEquals(List.of(0, start), List.of(reply.dataSize(), data.dataPosition()));
    return handled;
  }

  // The service's side: answers every call with the value.
  static Binder answering(Parcelable value) {
    // Writes a no-exception header and then the value, and reports every code as handled.
    return new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        reply.writeNoException();
        reply.writeTypedObject(value, 0);
        return true;
      }
    };
  }

  WritableNativeMap event(int i, int tag, int kind) {
    MapInteractionEvent e = (MapInteractionEvent) events.events.get(i);
    assertEquals(3, e.surfaceId);
    assertEquals(tag, e.viewTag);
    assertEquals(kind, e.kind);
    return (WritableNativeMap) e.payload;
  }

  /**
   * Reads key from the nested map stored under map in an event payload.
   */
  static Object at(WritableNativeMap m, String map, String key) { return ((Map) m.get(map)).get(key); }

  @Test
  public void pressAndLongPress() throws Exception {
    map.selectedMarker = "marker";
    // A press also clears the selected marker.
    assertTrue(transact(new MapCallbackStub(new MapPressTarget(map)), 1, new LatLng(1, 2)));
    assertNull(map.selectedMarker);
    assertTrue(transact(new MapCallbackStub(new MapLongPressTarget(map)), 1, new LatLng(3, 4)));
    assertEquals("press", event(0, 7, 1).get("action"));
    assertEquals(2.0, at(event(0, 7, 1), "coordinate", "longitude"));
    assertEquals("long-press", event(1, 7, 20).get("action"));
  }

  @Test
  public void mapReady() throws Exception {
    ArrayList<MapDelegateWrapper> got = new ArrayList<>();
    MapCallbackStub stub = new MapCallbackStub((MapReadyCallback) got::add);
    Binder local = new Binder(), remote = new Binder();
    MapDelegateProxy own = new MapDelegateProxy(local, "", 5);
    // attachInterface makes local resolve to own, so the wrapper keeps that very object; remote
    // has no local interface and gets a proxy around it; a null binder gives a null map.
    local.attachInterface(own, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    transact(stub, 1, local);
    transact(stub, 1, remote);
    transact(stub, 1, (Object) null);
    assertSame(own, got.get(0).getMap());
    assertSame(remote, got.get(1).getMap().asBinder());
    assertNull(got.get(2).getMap());
  }

  @Test
  public void myLocation() throws Exception {
    Location l = fix(1);
    l.setTime(4); l.setBearing(7); l.setMock(true);
    // The location is wrapped in ObjectWrapper so it crosses as a binder; its time, bearing and
    // mock flag reappear in the coordinate map as timestamp, heading and isFromMockProvider.
    transact(new MapCallbackStub(new E_2(map)), 1, new ObjectWrapper(l));
    WritableNativeMap e = event(0, 7, 6);
    assertEquals(4.0, at(e, "coordinate", "timestamp"));
    assertEquals(7.0, at(e, "coordinate", "heading"));
    assertEquals(true, at(e, "coordinate", "isFromMockProvider"));
  }

  @Test
  public void mapLoaded() throws Exception {
    transact(new MapCallbackStub(new B_2(map)), 1);
    assertTrue(map.F);
    event(0, 7, 21);
    assertTrue(map.cached);
  }

  @Test
  public void shapeClicks() throws Exception {
    // Only overlay answers calls, replying with the position 5,6; the other binders are plain and
    // serve only as registry keys.
    Binder overlay = answering(new LatLng(5, 6)), polygon = new Binder(), polyline = new Binder(), bare = new Binder();
    ShapeRegistry shapes = new ShapeRegistry();
    GroundOverlayKey ok = new GroundOverlayKey(new GroundOverlayDelegateProxy(overlay, "", 5));
    PolygonKey pk = new PolygonKey(new PolygonDelegateProxy(polygon, "", 5));
    PolylineKey lk = new PolylineKey(new PolylineDelegateProxy(polyline, "", 5));
    shapes.entries.put(ok, new GroundOverlayEntry(new E_2(map)));
    shapes.entries.put(pk, new PolygonEntry(new PolygonHolder(map)));
    shapes.entries.put(lk, new PolylineEntry(new PolylineHolder(map)));
    // bare is registered with a null holder, so a click on it finds an entry but yields no event.
    shapes.entries.put(new PolygonKey(new PolygonDelegateProxy(bare, "", 5)), new PolygonEntry(null));
    u_2 ov = new u_2(app); ov.setId(11); map.l0.put(ok, ov);
    v_2 pv = new v_2(app); pv.setId(12); map.k0.put(pk, pv);
    w_2 lv = new w_2(app); lv.setId(13); map.j0.put(lk, lv);
    map.u0 = new LatLng(8, 9);

    // The static type of the second constructor argument chooses the overload: byte 0, char 'p'
    // and int 0 handle overlay, polygon and polyline clicks. Each click yields two events, one on
    // the shape view's own tag and one on the map's tag 7.
    transact(new MapCallbackStub(shapes, (byte) 0), 1, overlay);
    assertEquals("overlay-press", event(0, 7, 1).get("action"));
    assertEquals(5.0, at(event(1, 11, 1), "coordinate", "latitude"));
    transact(new MapCallbackStub(shapes, 'p'), 1, polygon);
    assertEquals("polygon-press", event(2, 12, 1).get("action"));
    assertEquals("12", event(3, 7, 1).get("id"));
    // The map-tag event of the polygon click carries the shape view's id as a string and the
    // coordinate 8,9 set above.
    assertEquals(8.0, at(event(3, 7, 1), "coordinate", "latitude"));
    transact(new MapCallbackStub(shapes, 0), 1, polyline);
    assertEquals("polyline-press", event(4, 7, 1).get("action"));
    event(5, 13, 1);
    // A circle, a polygon entry without holder and an unknown polygon: replies, no events.
    assertTrue(transact(new MapCallbackStub(shapes), 1, new Binder()));
    assertTrue(transact(new MapCallbackStub(shapes, 'p'), 1, bare));
    assertTrue(transact(new MapCallbackStub(shapes, 'p'), 1, new Binder()));
    // Six events in total means the three calls just made added none.
    assertEquals(6, events.events.size());
  }

  @Test
  public void snapshot() throws Exception {
    ArrayList<Bitmap> got = new ArrayList<>();
    MapCallbackStub stub = new MapCallbackStub((SnapshotCallback) got::add);
    Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
    // Code 1 passes the bitmap as a parcelable, which is rebuilt from the parcel, so only its
    // height is compared; code 2 passes it inside ObjectWrapper, and the same instance arrives.
    assertTrue(transact(stub, 1, bitmap));
    assertTrue(transact(stub, 2, new ObjectWrapper(bitmap)));
    assertEquals(3, got.get(0).getHeight());
    assertSame(bitmap, got.get(1));
  }

  @Test
  public void locationSource() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager manager = app.getSystemService(LocationManager.class);
    // A fix exists before activation, and the recorded 1.0 shows it also reaches the listener.
    shadowOf(manager).simulateLocation(fix(1));
    ArrayList<Double> seen = new ArrayList<>();
    Binder listener = new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
        // The listener receives the location wrapped as a binder, so it is unwrapped before the
        // latitude is read.
        seen.add(((Location) ObjectWrapperHelper.unwrap(ObjectWrapperHelper.asInterface(data.readStrongBinder()))).getLatitude());
        reply.writeNoException();
        return true;
      }
    };
    JobStore job = new JobStore(1, new FusedLocationClient(app), new LocationRequest(100, 1000));
    MapCallbackStub stub = new MapCallbackStub(job);
    transact(stub, 1, listener);
    assertNotNull(job.callbackAdapter);
    shadowOf(manager).simulateLocation(fix(2));
    shadowOf(Looper.getMainLooper()).idle();
    // After code 2 no further fix reaches the listener, so fix 3 is never recorded.
    transact(stub, 2);
    shadowOf(manager).simulateLocation(fix(3));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(1.0, 2.0), seen);
  }

  /**
   * Elapsed-realtime nanos follow the latitude, so fixes 1, 2 and 3 are also ordered in time.
   */
  static Location fix(double latitude) {
    Location l = new Location(LocationManager.GPS_PROVIDER);
    l.setLatitude(latitude);
    l.setElapsedRealtimeNanos((long) latitude);
    return l;
  }

  @Test
  public void camera() throws Exception {
    // Bounds from longitude 170 to -170 cross the antimeridian: the span is 20 degrees centred on
    // 180, which the region event reports.
    Binder service = answering(new LatLngBounds(new LatLng(-10, 170), new LatLng(10, -170)));
    C_2 camera = new C_2(map, new MapDelegateWrapper(new MapDelegateProxy(service, "", 5)));
    transact(new MapCallbackStub(camera), 1, 1);
    transact(new MapCallbackStub(camera, (byte) 0), 1);
    transact(new MapCallbackStub(camera, 'i'), 1);
    transact(new MapCallbackStub(camera, 'i'), 1);
    transact(new MapCallbackStub(camera), 1, 3);
    transact(new MapCallbackStub(camera, (byte) 0), 1);
    // Each call adds one event, with these kinds and gesture flags in order; the two 'i' calls
    // both give kind 2 but report true and then false. map.d0 ends as 3, the last int argument
    // passed.
    int[] kinds = {4, 3, 2, 2, 4, 3};
    boolean[] gesture = {true, true, true, false, false, false};
    for (int i = 0; i < 6; i++) assertEquals(gesture[i], event(i, 7, kinds[i]).get("isGesture"));
    assertEquals(180.0, at(event(0, 7, 4), "region", "longitude"));
    assertEquals(20.0, at(event(0, 7, 4), "region", "longitudeDelta"));
    assertEquals(3, map.d0);
  }

  @Test
  public void unhandledCodes() throws Exception {
    // An unhandled code returns false, reads no argument (as transact checks) and sends no event.
    assertFalse(transact(new MapCallbackStub(new MapPressTarget(map)), 2, new LatLng(1, 2)));
    assertFalse(transact(new MapCallbackStub((SnapshotCallback) b -> fail()), 3, 5));
    assertFalse(transact(new MapCallbackStub(new JobStore(1, null, null)), 3));
    assertTrue(events.events.isEmpty());
    // Arguments of another call's shape are refused before the listener runs.
    assertThrows(BadParcelableException.class,
        () -> transact(new MapCallbackStub(new MapPressTarget(map)), 1, new LatLng(1, 2), 9));
    assertTrue(events.events.isEmpty());
  }
}
