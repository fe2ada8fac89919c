/*
 * Remote proxy of the location service under DESCRIPTOR. obtainParcel hands out a request parcel,
 * and transact sends the filled parcel with a call code.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import remote.RemoteService;

/** Proxy of the location service. */
public class LocationService extends RemoteService {
    public static final String DESCRIPTOR = "location.ILocationService";

    public LocationService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public Parcel obtainParcel() {
        return newRequestParcel();
    }

    public void transact(Parcel parcel, int code) {
        send(parcel, code);
    }
}
