// Stand-in for the Google Play services end of a remote service: reads each call's arguments and records them.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Parcel;
import java.util.ArrayList;

/**
 * Records the last call's code and its values in order: binders as read, strings, and for a
 * parcelable its class name (null when absent), its body skipped by the length before it.
 */
public class ServiceBinder extends Binder {
    public final String descriptor;
    public int code;
    public final ArrayList<Object> values = new ArrayList<>();

    public ServiceBinder(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // b binder, s string, p parcelable, per call code.
        String shape = code == 4 ? "bpsp" : code == 88 ? "ppb" : code == 59 ? "p" : null;
        if (shape == null) {
            return false;
        }
        data.enforceInterface(descriptor);
        this.code = code;
        values.clear();
        for (char c : shape.toCharArray()) {
            values.add(c == 'b' ? data.readStrongBinder() : c == 's' ? data.readString() : readParcelable(data));
        }
        return true;
    }

    static String readParcelable(Parcel data) {
        if (data.readInt() == 0) {
            return null;
        }
        String name = data.readString();
        int length = data.readInt();
        data.setDataPosition(data.dataPosition() + length);
        return name;
    }
}
