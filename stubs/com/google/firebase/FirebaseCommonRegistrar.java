// Stand-in for Firebase's FirebaseCommonRegistrar (com.google.firebase): version values read from a Context.
package com.google.firebase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class FirebaseCommonRegistrar {
    /** The installer package, or "" when unknown. */
    public static String a(Context context) {
        PackageManager pm = context.getPackageManager();
        String name = context.getPackageName();
        try {
            String installer = Build.VERSION.SDK_INT >= 30
                    ? pm.getInstallSourceInfo(name).getInstallingPackageName() : pm.getInstallerPackageName(name);
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }

    /** The minimum SDK. */
    public static String b(Context context) {
        return String.valueOf(context.getApplicationInfo().minSdkVersion);
    }

    /** The target SDK. */
    public static String c(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    /** The device type from the system features; "" for a phone or tablet. */
    public static String d(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) return "watch";
        if (pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) return "auto";
        if (pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) return "tv";
        if (pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) return "embedded";
        return "";
    }
}
