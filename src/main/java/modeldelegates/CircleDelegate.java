package modeldelegates;

import android.os.IInterface;

/** A map circle in the maps service. */
public interface CircleDelegate extends IInterface {}
