package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Local end of a binder interface: checks the caller's interface token, then dispatches. */
public abstract class BinderBase extends Binder implements IInterface {

  // kind: 4 for local stubs (proxies, 5, are RemoteProxy).
  public BinderBase(String descriptor, int kind) {
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() { return this; }

  @Override
  protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes past the user range are the system's (ping, dump, interface query).
    if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
    data.enforceInterface(getInterfaceDescriptor());
    return onTransact(code, data, reply);
  }

  public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
