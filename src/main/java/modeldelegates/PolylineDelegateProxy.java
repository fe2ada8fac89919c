/*
 * Typed PolylineDelegate over a remote binder; the constructor hands its arguments to RemoteProxy
 * unchanged.
 */
package modeldelegates;

import android.os.IBinder;

import binder.RemoteProxy;

public final class PolylineDelegateProxy extends RemoteProxy implements PolylineDelegate {
  public PolylineDelegateProxy(IBinder remote, String descriptor, int kind) { super(remote, descriptor, kind); }
}
