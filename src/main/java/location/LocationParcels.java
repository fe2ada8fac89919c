package location;

import remote.ParcelCodec;

/** The location service's parcelable arguments, written as any remote call's. */
public class LocationParcels extends ParcelCodec {
}
