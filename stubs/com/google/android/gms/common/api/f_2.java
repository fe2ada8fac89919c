// Stand-in for Google Play services' ApiMetadata (com.google.android.gms.common.api): empty metadata.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class f_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
