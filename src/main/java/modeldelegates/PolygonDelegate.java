package modeldelegates;

import android.os.IInterface;

/** A map polygon in the maps service. */
public interface PolygonDelegate extends IInterface {}
