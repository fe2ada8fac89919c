/*
 * Typed PolygonDelegate over a remote binder; the constructor hands its arguments to RemoteProxy
 * unchanged.
 */
package modeldelegates;

import android.os.IBinder;

import binder.RemoteProxy;

public final class PolygonDelegateProxy extends RemoteProxy implements PolygonDelegate {
  public PolygonDelegateProxy(IBinder remote, String descriptor, int kind) { super(remote, descriptor, kind); }
}
