/*
 * Sends one-way binder calls: newRequestParcel starts a parcel with the interface token, the
 * caller writes the arguments, and send transmits the parcel and then recycles it.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy of a remote service: one-way calls to its binder under the service's interface name. */
public class RemoteService {
    public final IBinder remote;
    public final String descriptor;

    public RemoteService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void send(Parcel parcel, int code) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            // The parcel is recycled even when the call fails, so it cannot be used after send.
            parcel.recycle();
        }
    }
}
