/*
 * Static Context helpers that branch on the platform level: a permission check, a permission check
 * that also consults app ops, a theme-aware ColorStateList lookup, and broadcast receiver
 * registration. Only getColorStateList touches shared state: a cache in n_2.b guarded by
 * synchronizing on n_2.c, and a per-thread TypedValue held in n_2.a.
 */
package app.compat;

import B.w_2;

import D.i_2;
import D.j_2;
import D.n_2;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public abstract class ContextCompat {
    public static final Object LOCK = null;

    /**
     * A null permission throws NullPointerException before any platform call is made.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission != null) {
            // POST_NOTIFICATIONS exists only from API 33, so earlier releases answer from
            // areNotificationsEnabled() reached through w_2.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (new w_2(context).a.areNotificationsEnabled()) {
                    return PackageManager.PERMISSION_GRANTED;
                }
                return PackageManager.PERMISSION_DENIED;
            }
            return context.checkPermission(permission, Process.myPid(), Process.myUid());
        }
        throw new NullPointerException("permission must be non-null");
    }

    /**
     * Returns 0 (PERMISSION_GRANTED) only when the permission is held and any app op tied to it is
     * allowed; an unheld permission gives -1 (PERMISSION_DENIED) and a blocked op gives -2, so the
     * two failures stay distinct.
     */
    public static int checkOp(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = AppOpsManager.permissionToOp(permission);
        // A permission with no app op needs no further check, so holding it is enough.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // A null package name is replaced by the first package for the uid; a uid with no packages
        // counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packagesForUid[0];
        }
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        int mode;
        // Only MODE_ALLOWED counts as allowed, and any other mode maps to -2.
        if (Process.myUid() != myUid || !Objects.equals(context.getPackageName(), packageName)) {
            mode = appOpsManager.noteProxyOpNoThrow(op, packageName);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A missing AppOpsManager counts as MODE_IGNORED, so the op is reported as not allowed.
            mode = appOpsManager == null ? AppOpsManager.MODE_IGNORED : appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
            // On API 29 and up, an op allowed for the calling uid is checked again for this uid
            // under the op package name, so both must allow it.
            if (mode == AppOpsManager.MODE_ALLOWED) {
                mode = appOpsManager.checkOpNoThrow(op, myUid, context.getOpPackageName());
            }
        } else {
            mode = appOpsManager.noteProxyOpNoThrow(op, packageName);
        }
        if (mode != AppOpsManager.MODE_ALLOWED) {
            return -2;
        }
        return PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only XML-inflated lists are cached; plain colors and failed inflations go to
     * Resources.getColorStateList on every call.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Keying by resources and theme gives the same id a separate slot under each theme.
        j_2 key = new j_2(resources, theme);
        ColorStateList cached = null;
        synchronized (n_2.c) {
            SparseArray cachedArray = (SparseArray) n_2.b.get(key);
            if (cachedArray != null && cachedArray.size() > 0) {
                i_2 entry = (i_2) cachedArray.get(id);
                if (entry != null) {
                    // a cached entry is only valid for the same configuration and theme
                    if (entry.b.equals(resources.getConfiguration())
                            && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                        cached = entry.a;
                    } else {
                        // A stale entry is dropped at once so later lookups do not test it again.
                        cachedArray.remove(id);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // Each thread reuses its own TypedValue and allocates one only on its first call.
        ThreadLocal typedValueHolder = n_2.a;
        TypedValue value = (TypedValue) typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            typedValueHolder.set(value);
        }
        // With resolveRefs true, a reference to a color resolves to the color's own type, so it
        // skips inflation.
        resources.getValue(id, value, true);
        int type = value.type;
        ColorStateList inflated = null;
        // plain color values are left to the framework
        if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
            // Anything outside the TypedValue color-int range is parsed as XML, and an inflation
            // failure leaves inflated null.
            XmlResourceParser xml = resources.getXml(id);
            try {
                inflated = D.c_2.a(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (inflated != null) {
            // Inflation runs outside the lock, which is taken again only to store the result.
            synchronized (n_2.c) {
                WeakHashMap weakHashMap = n_2.b;
                SparseArray sparseArray = (SparseArray) weakHashMap.get(key);
                if (sparseArray == null) {
                    sparseArray = new SparseArray();
                    weakHashMap.put(key, sparseArray);
                }
                sparseArray.append(id, new i_2(inflated, key.a.getConfiguration(), theme));
            }
            return inflated;
        }
        return resources.getColorStateList(id, theme);
    }

    /**
     * API 33 and up and API 26 to 32 use their ReceiverRegistration helpers; older releases pass
     * no broadcast permission and a null Handler, so onReceive runs on the main thread.
     */
    public static void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistration.registerForApi33(context, broadcastReceiver, intentFilter);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverRegistration.registerForApi26(context, broadcastReceiver, intentFilter);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter, null, null);
        }
    }
}
