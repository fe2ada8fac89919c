// Stand-in for React Native's DevSupportManagerBase (com.facebook.react.devsupport): hands a downloaded bundle on.
package com.facebook.react.devsupport;

import java.io.File;

public class DevSupportManagerBase {
    public interface CallbackWithBundleLoader {
        void onSuccess(String bundleUrl, String cachedPath);
    }

    /** The bundle fetched from bundleUrl was saved to file; the callback loads it from there. */
    public static void z(DevSupportManagerBase manager, String bundleUrl, File file, CallbackWithBundleLoader callback) {
        callback.onSuccess(bundleUrl, file.getAbsolutePath());
    }
}
