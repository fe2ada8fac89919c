/*
 * Receives incoming Binder calls for Google Maps callbacks and turns them into React Native events
 * on map and shape views, or into calls on local objects. Each constructor fixes one interface
 * descriptor and a kind code. onTransact switches on that kind, unpacks the Parcel (a LatLng, a
 * strong binder turned into a delegate proxy, an ObjectWrapper or an int) and forwards to the
 * stored listener. Most handlers build a WritableMap and send it through the EventDispatcher found
 * for a view's React tag, dropping it when no dispatcher exists. The three camera kinds share the
 * map view's d0 field, and the location-source kind keeps its registered callback in the JobStore
 * so a later call can remove it.
 */
package maps.callback;

import mapmodel.CircleKey;
import mapmodel.GroundOverlayKey;
import mapmodel.PolygonKey;
import mapmodel.PolylineKey;

import app.fds.table.MapPressTarget;

import app.sqlite.bridge.PolylineHolder;

import mapevents.MapPressEvent;

import interactionevents.MapInteractionEvent;

import listeners.MapLongPressTarget;

import locationlisteners.LocationListenerWrapper;

import polygons.PolygonHolder;

import shapes.CircleEntry;
import shapes.GroundOverlayEntry;
import shapes.PolygonEntry;
import shapes.PolylineEntry;
import shapes.ShapeRegistry;

import app.core.JobStore;
import app.core.MapDelegateWrapper;

import mapproxies.LocationChangeListenerProxy;
import mapproxies.MapDelegateProxy;

import locationclient.FusedLocationClient;

import locationfeatures.LocationFeatures;

import wrappers.ObjectWrapper;
import wrappers.ObjectWrapperHelper;

import binder.BinderBase;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.B_2;
import com.rnmaps.maps.C_2;
import com.rnmaps.maps.E_2;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.b_2;
import com.rnmaps.maps.u_2;
import com.rnmaps.maps.v_2;
import com.rnmaps.maps.w_2;

import modeldelegates.CircleDelegate;
import modeldelegates.CircleDelegateProxy;
import modeldelegates.GroundOverlayDelegate;
import modeldelegates.GroundOverlayDelegateProxy;
import modeldelegates.ParcelHelper;
import modeldelegates.PolygonDelegate;
import modeldelegates.PolygonDelegateProxy;
import modeldelegates.PolylineDelegate;
import modeldelegates.PolylineDelegateProxy;

/**
 * Binder stub for the Google Maps listener and callback interfaces. Each constructor binds
 * one interface descriptor; {@link #kind} selects which handler {@link #onTransact} runs,
 * and {@link #listener} is the object that handler forwards to.
 */
public final class MapCallbackStub extends BinderBase {

  /** Selects which listener interface this stub implements. */
  public final int kind;

  /** The object the incoming call is forwarded to. */
  public final Object listener;

  /**
   * Map-click binding with kind 13. Of the kind values the constructors set (0 through 13), only
   * 13 has no explicit case, so this is the only binding the default branch of onTransact handles.
   */
  public MapCallbackStub(MapPressTarget listener) {
    super("com.google.android.gms.maps.internal.IOnMapClickListener", 4);
    this.kind = 13;
    this.listener = listener;
  }

  public MapCallbackStub(MapReadyCallback listener) {
    super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
    this.kind = 1;
    this.listener = listener;
  }

  public MapCallbackStub(MapLongPressTarget listener) {
    super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 4);
    this.kind = 0;
    this.listener = listener;
  }

  /**
   * Kind 3 handles the map-loaded callback. Its listener's field a supplies the map view whose
   * state the handler changes.
   */
  public MapCallbackStub(B_2 listener) {
    super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 4);
    this.kind = 3;
    this.listener = listener;
  }

  public MapCallbackStub(E_2 listener) {
    super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener", 4);
    this.kind = 2;
    this.listener = listener;
  }

  /**
   * C_2 takes three constructors. No second parameter, a byte or a char selects the
   * camera-move-started, camera-move or camera-idle interface, with kind 10, 11 or 12. All three
   * can share one C_2, whose map view field d0 carries the gesture reason between them.
   */
  public MapCallbackStub(C_2 listener) {
    super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 4);
    this.kind = 10;
    this.listener = listener;
  }

  // The unused extra parameter only tells the overloads apart.
  public MapCallbackStub(C_2 listener, byte discriminator) {
    super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 4);
    this.kind = 11;
    this.listener = listener;
  }

  public MapCallbackStub(C_2 listener, char discriminator) {
    super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 4);
    this.kind = 12;
    this.listener = listener;
  }

  /**
   * ShapeRegistry takes four constructors. No second parameter, a byte, a char or an int selects
   * the circle, ground overlay, polygon or polyline click interface, with kind 5, 4, 6 or 7. Each
   * handler looks the clicked shape up in the same entries map.
   */
  public MapCallbackStub(ShapeRegistry listener) {
    super("com.google.android.gms.maps.internal.IOnCircleClickListener", 4);
    this.kind = 5;
    this.listener = listener;
  }

  public MapCallbackStub(ShapeRegistry listener, byte discriminator) {
    super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener", 4);
    this.kind = 4;
    this.listener = listener;
  }

  public MapCallbackStub(ShapeRegistry listener, char discriminator) {
    super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 4);
    this.kind = 6;
    this.listener = listener;
  }

  public MapCallbackStub(ShapeRegistry listener, int discriminator) {
    super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 4);
    this.kind = 7;
    this.listener = listener;
  }

  /**
   * Kind 8 is the only handler that accepts two transaction codes for one callback. Both deliver a
   * Bitmap to onSnapshotReady, read in two different ways.
   */
  public MapCallbackStub(SnapshotCallback listener) {
    super("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 4);
    this.kind = 8;
    this.listener = listener;
  }

  /**
   * Kind 9 binds the location-source delegate. Code 1 starts location updates through the
   * JobStore's client, and code 2 removes the callback that code 1 stored there.
   */
  public MapCallbackStub(JobStore listener) {
    super("com.google.android.gms.maps.internal.ILocationSourceDelegate", 4);
    this.kind = 9;
    this.listener = listener;
  }


  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    // Every case except 8 and 9 accepts only transaction code 1 and returns false for any other
    // code, reporting the call as unhandled. Handled calls write the no-exception reply header and
    // then leave the switch to return true.
    switch (kind) {
      case 0 -> {
        if (code != 1) return false;
        LatLng latLng =
            (LatLng) ParcelHelper.readParcelable(data, LatLng.CREATOR);
        ParcelHelper.finishRead(data);
        // The long-press position map comes from mapView.E with an "action" of "long-press" added.
        // If no dispatcher exists for the map's tag, the event is dropped but the reply is still
        // written.
        var mapView = ((MapLongPressTarget) listener).mapView;
        WritableMap position = mapView.E(latLng);
        position.putString("action", "long-press");
        int tag = mapView.getId();
        ThemedReactContext context = mapView.r0;
        EventDispatcher dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
        if (dispatcher != null) {
          int surfaceId = UIManagerHelper.getSurfaceId(context);
          dispatcher.dispatchEvent(new MapPressEvent(surfaceId, tag, position, 20));
        }
        reply.writeNoException();
      }
      case 1 -> {
        if (code != 1) return false;
        MapDelegateProxy delegate = null;
        // A null binder leaves delegate null. A non-null binder is used directly when
        // queryLocalInterface returns a MapDelegateProxy in this process; otherwise it is wrapped
        // in a new proxy for the map delegate descriptor.
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface binderIn = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
          delegate = binderIn instanceof MapDelegateProxy local
              ? local : new MapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 5);
        }
        ParcelHelper.finishRead(data);
        // A new MapDelegateWrapper is created on every ready call, so each onMapReady receives its
        // own wrapper around the delegate read here.
        MapDelegateWrapper engine = new MapDelegateWrapper(delegate);
        ((MapReadyCallback) listener).onMapReady(engine);
        reply.writeNoException();
      }
      case 2 -> {
        if (code != 1) return false;
        // The Location arrives as an ObjectWrapper binder rather than as a Parcelable, so it is
        // unwrapped and cast instead of read with a CREATOR.
        ObjectWrapper wrapped = ObjectWrapperHelper.asInterface(data.readStrongBinder());
        ParcelHelper.finishRead(data);
        var location = (Location) ObjectWrapperHelper.unwrap(wrapped);
        var holder = (E_2) listener;
        WritableMap event = new WritableNativeMap();
        WritableMap coords = new WritableNativeMap();
        coords.putDouble("latitude", location.getLatitude());
        coords.putDouble("longitude", location.getLongitude());
        coords.putDouble("altitude", location.getAltitude());
        // Location.getTime is epoch milliseconds stored here as a double. Integers up to 2^53 stay
        // exact in a double, so millisecond times survive. Speed is metres per second, accuracy is
        // metres and heading is the bearing in degrees.
        coords.putDouble("timestamp", location.getTime());
        coords.putDouble("accuracy", location.getAccuracy());
        coords.putDouble("speed", location.getSpeed());
        coords.putDouble("heading", location.getBearing());
        coords.putBoolean("isFromMockProvider", location.isFromMockProvider());
        // The fields are nested under "coordinate" and not placed at the top level of the event.
        event.putMap("coordinate", coords);
        var mapView = holder.a;
        int tag = mapView.getId();
        ThemedReactContext context = mapView.r0;
        var dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
        if (dispatcher != null) {
          int surfaceId = UIManagerHelper.getSurfaceId(context);
          dispatcher.dispatchEvent(
              new MapInteractionEvent(surfaceId, tag, event, 6));
        }
        reply.writeNoException();
      }
      case 3 -> {
        if (code != 1) return false;
        var mapView = ((B_2) listener).a;
        // F is set to TRUE before the event is sent and u() runs after it. That order is kept so
        // listeners reached through the dispatch run while F is already TRUE but before u() runs.
        mapView.F = Boolean.TRUE;
        // The loaded event carries an empty map as its payload.
        WritableNativeMap nothing = new WritableNativeMap();
        int tag = mapView.getId();
        ThemedReactContext context = mapView.r0;
        var dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
        if (dispatcher != null) {
          int surfaceId = UIManagerHelper.getSurfaceId(context);
          dispatcher.dispatchEvent(
              new MapPressEvent(surfaceId, tag, nothing, 21));
        }
        mapView.u();
        reply.writeNoException();
      }
      case 4 -> {
        if (code != 1) return false;
        GroundOverlayDelegate delegate = null;
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          // Resolving the binder follows the same local-or-proxy rule as the other delegate cases,
          // this time for the ground overlay descriptor.
          IInterface binderIn = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
          delegate = binderIn instanceof GroundOverlayDelegate local
              ? local : new GroundOverlayDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 5);
        }
        ParcelHelper.finishRead(data);
        var overlay = new GroundOverlayKey(delegate);
        // The key wraps the delegate and is used to look up the registry. If there is no entry, or
        // the entry has no holder, no event is sent but the call is still acknowledged.
        var entry = (GroundOverlayEntry) ((ShapeRegistry) listener).entries.get(overlay);
        if (entry != null) {
          E_2 holder = entry.holder;
          if (holder != null) {
            var mapView = holder.a;

            // Notify the map view.
            WritableMap event = mapView.E(overlay.position());
            // Only the map-level event carries an "action" field. The second event, sent to the
            // overlay's own tag, uses a fresh map from mapView.E without it.
            event.putString("action", "overlay-press");
            int tag = mapView.getId();
            ThemedReactContext context = mapView.r0;
            var dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
            if (dispatcher != null) {
              int surfaceId = UIManagerHelper.getSurfaceId(context);
              dispatcher.dispatchEvent(
                  new MapInteractionEvent(surfaceId, tag, event, 1));
            }

            // Also notify the ground overlay's own view.
            WritableNativeMap payload = mapView.E(overlay.position());
            // The second target tag belongs to the u_2 that mapView.l0 returns for the same
            // overlay key, so both events refer to one click.
            int overlayTag = ((u_2) mapView.l0.get(overlay)).getId();
            var overlayDispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, overlayTag);
            if (overlayDispatcher != null) {
              int surfaceId = UIManagerHelper.getSurfaceId(context);
              overlayDispatcher.dispatchEvent(
                  new MapInteractionEvent(surfaceId, overlayTag, payload, 1));
            }
          }
        }
        reply.writeNoException();
      }
      case 5 -> {
        if (code != 1) return false;
        CircleDelegate delegate = null;
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface binderIn = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
          delegate = binderIn instanceof CircleDelegate local
              ? local : new CircleDelegateProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 5);
        }
        ParcelHelper.finishRead(data);
        var circleKey = new CircleKey(delegate);
        // The looked-up entry is not used further, and no event is sent for circle clicks.
        var entry = (CircleEntry) ((ShapeRegistry) listener).entries.get(circleKey);
        reply.writeNoException();
      }
      case 6 -> {
        if (code != 1) return false;
        PolygonDelegate delegate = null;
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface binderIn = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
          delegate = binderIn instanceof PolygonDelegate local
              ? local : new PolygonDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 5);
        }
        ParcelHelper.finishRead(data);
        var polygon = new PolygonKey(delegate);
        var entry = (PolygonEntry) ((ShapeRegistry) listener).entries.get(polygon);
        if (entry != null) {
          PolygonHolder holder = entry.holder;
          if (holder != null) {
            var mapView = holder.mapView;

            // Notify the polygon's own view.
            WritableMap event = mapView.E(mapView.u0);
            event.putString("action", "polygon-press");
            // The polygon's own view is notified first and the map view second. The map event also
            // puts the polygon view's tag into "id" as a string, so a tag of 57 becomes "57".
            View polygonView = (v_2) mapView.k0.get(polygon);
            ThemedReactContext context = mapView.r0;
            var dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, polygonView.getId());
            if (dispatcher != null) {
              int surfaceId = UIManagerHelper.getSurfaceId(context);
              int polygonTag = polygonView.getId();
              dispatcher.dispatchEvent(
                  new MapInteractionEvent(surfaceId, polygonTag, event, 1));
            }

            // Notify the map view, naming the polygon.
            WritableMap mapEvent = mapView.E(mapView.u0);
            mapEvent.putString("action", "polygon-press");
            // Adding "id" to the map-level event is what tells the polygon event apart on the map
            // side, because both events share the "polygon-press" action.
            mapEvent.putString("id", String.valueOf(polygonView.getId()));
            int tag = mapView.getId();
            var mapDispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
            if (mapDispatcher != null) {
              int surfaceId = UIManagerHelper.getSurfaceId(context);
              mapDispatcher.dispatchEvent(
                  new MapInteractionEvent(surfaceId, tag, mapEvent, 1));
            }
          }
        }
        reply.writeNoException();
      }
      case 7 -> {
        if (code != 1) return false;
        PolylineDelegate delegate = null;
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface binderIn = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
          delegate = binderIn instanceof PolylineDelegate local
              ? local : new PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 5);
        }
        ParcelHelper.finishRead(data);
        var polyline = new PolylineKey(delegate);
        var entry = (PolylineEntry) ((ShapeRegistry) listener).entries.get(polyline);
        if (entry != null) {
          PolylineHolder holder = entry.holder;
          if (holder != null) {
            var mapView = holder.mapView;

            // Notify the map view.
            WritableMap event = mapView.E(mapView.u0);
            event.putString("action", "polyline-press");
            int tag = mapView.getId();
            ThemedReactContext context = mapView.r0;
            var dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
            if (dispatcher != null) {
              int surfaceId = UIManagerHelper.getSurfaceId(context);
              dispatcher.dispatchEvent(new MapInteractionEvent(
                  surfaceId, tag, event, 1));
            }

            // Also notify the polyline's own view.
            WritableNativeMap payload = mapView.E(mapView.u0);
            int polylineTag = ((w_2) mapView.j0.get(polyline)).getId();
            var polylineDispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, polylineTag);
            if (polylineDispatcher != null) {
              int surfaceId = UIManagerHelper.getSurfaceId(context);
              polylineDispatcher.dispatchEvent(new MapInteractionEvent(
                  surfaceId, polylineTag, payload, 1));
            }
          }
        }
        reply.writeNoException();
      }
      case 8 -> {
        var callback = (SnapshotCallback) listener;
        // Code 1 reads the Bitmap as a Parcelable using Bitmap.CREATOR. Code 2 reads it as an
        // ObjectWrapper binder and unwraps it. Any other code returns false.
        if (code != 1) {
          if (code != 2) return false;
          ObjectWrapper wrapped = ObjectWrapperHelper.asInterface(data.readStrongBinder());
          ParcelHelper.finishRead(data);
          callback.onSnapshotReady((Bitmap) ObjectWrapperHelper.unwrap(wrapped));
        } else {
          var bitmap = (Bitmap) ParcelHelper.readParcelable(data, Bitmap.CREATOR);
          ParcelHelper.finishRead(data);
          callback.onSnapshotReady(bitmap);
        }
        reply.writeNoException();
        // This case returns true directly instead of falling through to the return at the end of
        // the method; the result is the same.
        return true;
      }
      case 9 -> {
        JobStore job = (JobStore) listener;
        // Code 2 removes updates using the b_2 stored in callbackAdapter by the last code 1. A
        // second code 1 replaces that reference, so code 2 removes only the latest callback.
        if (code != 1) {
          if (code != 2) return false;
          var client = (FusedLocationClient) job.client;
          var callback = (b_2) job.callbackAdapter;
          client.removeLocationUpdates(callback);
        } else {
          LocationChangeListenerProxy locationChangeListenerProxy = null;
          IBinder locationChangeListener = data.readStrongBinder();
          if (locationChangeListener != null) {
            IInterface binderIn =
                locationChangeListener.queryLocalInterface(
                    "com.google.android.gms.maps.internal.IOnLocationChangeListener");
            // A local LocationChangeListenerProxy is used as is. Otherwise the binder is wrapped
            // in a new proxy, and a null binder leaves the proxy null.
            locationChangeListenerProxy =
                binderIn instanceof LocationChangeListenerProxy local
                    ? local
                    : new LocationChangeListenerProxy(
                        locationChangeListener,
                        "com.google.android.gms.maps.internal.IOnLocationChangeListener",
                        5);
          }

          ParcelHelper.finishRead(data);

          // One LocationListenerWrapper backs both the success listener on the doRead task and the
          // b_2 location callback, so both paths reach the same listener.
          var onLocationChangeListener = new LocationListenerWrapper(locationChangeListenerProxy, 27);
          var fusedLocationClient = (FusedLocationClient) job.client;
          try {
            o_2 apiCall = o_2.c();
            apiCall.e = LocationFeatures.FEATURES;
            apiCall.d = 2414;
            fusedLocationClient.doRead(0, apiCall.b())
                .addOnSuccessListener(
                    new MapLongPressTarget(onLocationChangeListener, 21));
            var locationCallback = new b_2(onLocationChangeListener);
            // The callback is stored in the JobStore before updates are requested, so a later code
            // 2 can pass this exact instance to removeLocationUpdates.
            job.callbackAdapter = locationCallback;
            // Updates are delivered on the Looper that Looper.myLooper returns for the thread
            // running this transaction.
            fusedLocationClient.requestLocationUpdates(
                (LocationRequest) job.request, locationCallback, Looper.myLooper());
          } catch (SecurityException securityException) {
            securityException.printStackTrace();
          }
        }
        reply.writeNoException();
        return true;
      }
      case 10 -> {
        if (code != 1) return false;
        int reason = data.readInt();
        ParcelHelper.finishRead(data);
        var holder = (C_2) listener;
        var mapView = holder.a;
        MapDelegateWrapper delegate = holder.b;
        // The move-started reason is stored in d0 for the move and idle handlers to read. Reason 1
        // is the Google Maps gesture reason. For example, reason 1 gives isGesture true here and
        // in every move event until idle, while reason 3 gives false.
        mapView.d0 = reason;
        // The region payload is built from the current visible bounds, read through the delegate's
        // getMap at the moment of the call rather than passed in the Parcel.
        LatLngBounds bounds = delegate.getMap().getVisibleRegion().latLngBounds;
        var isGesture = 1 == reason;
        WritableNativeMap event =
            MapInteractionEvent.regionPayload(bounds, isGesture);
        int tag = mapView.getId();
        ThemedReactContext context = mapView.r0;
        var dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
        if (dispatcher != null) {
          int surfaceId = UIManagerHelper.getSurfaceId(context);
          dispatcher.dispatchEvent(
              new MapInteractionEvent(surfaceId, tag, event, 4));
        }
        reply.writeNoException();
      }
      case 11 -> {
        if (code != 1) return false;
        var holder = (C_2) listener;
        var mapView = holder.a;
        MapDelegateWrapper delegate = holder.b;
        // Move events carry no reason of their own, so whether a move is a gesture is decided by
        // the d0 value that the last move-started call stored.
        var isGesture = 1 == mapView.d0;
        WritableNativeMap event =
            MapInteractionEvent.regionPayload(delegate.getMap().getVisibleRegion().latLngBounds, isGesture);
        int tag = mapView.getId();
        ThemedReactContext context = mapView.r0;
        var dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
        if (dispatcher != null) {
          int surfaceId = UIManagerHelper.getSurfaceId(context);
          dispatcher.dispatchEvent(
              new MapInteractionEvent(surfaceId, tag, event, 3));
        }
        reply.writeNoException();
      }
      case 12 -> {
        if (code != 1) return false;
        var holder = (C_2) listener;
        var mapView = holder.a;
        MapDelegateWrapper delegate = holder.b;
        var isGesture = 1 == mapView.d0;
        // Idle reads the gesture flag before resetting d0 to -1. A move event that arrives before
        // the next move-started call therefore reports isGesture false, because -1 never equals 1.
        mapView.d0 = -1;
        WritableNativeMap event =
            MapInteractionEvent.regionPayload(delegate.getMap().getVisibleRegion().latLngBounds, isGesture);
        int tag = mapView.getId();
        ThemedReactContext context = mapView.r0;
        var dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
        if (dispatcher != null) {
          int surfaceId = UIManagerHelper.getSurfaceId(context);
          dispatcher.dispatchEvent(
              new MapInteractionEvent(surfaceId, tag, event, 2));
        }
        reply.writeNoException();
      }
      default -> {
        if (code != 1) return false;
        LatLng coordinate =
            (LatLng) ParcelHelper.readParcelable(data, LatLng.CREATOR);
        ParcelHelper.finishRead(data);
        // Map-click handling mirrors the long-press case but adds a "press" action and uses
        // MapInteractionEvent. After dispatching it calls MapView.p with the map view and null.
        var mapView = ((MapPressTarget) listener).mapView;
        WritableMap position = mapView.E(coordinate);
        position.putString("action", "press");
        int tag = mapView.getId();
        ThemedReactContext context = mapView.r0;
        var dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, tag);
        if (dispatcher != null) {
          int surfaceId = UIManagerHelper.getSurfaceId(context);
          dispatcher.dispatchEvent(new MapInteractionEvent(surfaceId, tag, position, 1));
        }
        // MapView.p runs after the event is dispatched, and it runs even when no dispatcher was
        // found for the map's tag.
        MapView.p(mapView, null);
        reply.writeNoException();
      }
    }
    return true;
  }

}
