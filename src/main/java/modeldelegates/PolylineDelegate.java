package modeldelegates;

import android.os.IInterface;

/** A map polyline in the maps service. */
public interface PolylineDelegate extends IInterface {}
