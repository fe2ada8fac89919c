package remote;

import com.google.android.gms.common.api.f_2;

public final class MetadataSource {
    /** The metadata sent with each remote call. */
    public static f_2 create() {
        return new f_2();
    }
}
