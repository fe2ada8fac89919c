/*
 * Binder proxy for a map circle; adds no calls, since CircleDelegate declares none.
 */
package modeldelegates;

import android.os.IBinder;

import binder.RemoteProxy;

public final class CircleDelegateProxy extends RemoteProxy implements CircleDelegate {
  public CircleDelegateProxy(IBinder remote, String descriptor, int kind) { super(remote, descriptor, kind); }
}
