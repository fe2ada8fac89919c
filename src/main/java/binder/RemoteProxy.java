package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Remote end of a binder interface: sends calls to the binder under the interface token. */
public class RemoteProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  // kind: 5 for proxies (local stubs, 4, are BinderBase).
  public RemoteProxy(IBinder remote, String descriptor, int kind) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() { return remote; }

  public Parcel request() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Sends data (recycled here) and returns the reply past its no-exception header. */
  public Parcel call(int code, Parcel data) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RemoteException e) {
      reply.recycle();
      throw new IllegalStateException(e);
    } finally {
      data.recycle();
    }
  }
}
