/*
 * Parcelable bundle of a LocationRequest, a client list, four flags and a maximum age for the
 * location service. It is written in this order: request, clients, the four flags as one boolean
 * array, then the age. A reader must consume the fields in that same order.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.location.LocationRequest;
import java.util.List;

/** A location request with the service-side options that go with it. */
public class InternalLocationRequest implements Parcelable {
    public final LocationRequest request;
    public final List<?> clients;
    public final boolean hideFromAppOps;
    public final boolean forceCoarse;
    public final boolean exemptFromThrottle;
    public final boolean bypass;
    public final long maxAgeMillis;

    public InternalLocationRequest(LocationRequest request, List<?> clients, boolean hideFromAppOps,
            boolean forceCoarse, boolean exemptFromThrottle, boolean bypass, long maxAgeMillis) {
        this.request = request;
        this.clients = clients;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarse = forceCoarse;
        this.exemptFromThrottle = exemptFromThrottle;
        this.bypass = bypass;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public int describeContents() {
        // There are no file descriptors among the fields, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LocationParcels.writeParcelable(dest, request);
        dest.writeList(clients);
        // The array holds hideFromAppOps, forceCoarse, exemptFromThrottle and bypass, in that
        // order. For example, only forceCoarse set writes {false, true, false, false}.
        dest.writeBooleanArray(new boolean[] {hideFromAppOps, forceCoarse, exemptFromThrottle, bypass});
        dest.writeLong(maxAgeMillis);
    }
}
