/*
 * Implements Function0 so that one class can stand behind many deferred values, chosen by the
 * final kind field. invoke() computes its answer on every call and stores nothing in this object,
 * so any reuse of a result rests with the caller. Cases 0 and 1 look up non-public SQLiteDatabase
 * methods by reflection and turn any failure into null; the other cases read static fields, call
 * static accessors or build small objects.
 */
package app.sqlite.bridge;

import work.bridge.WorkModeAdapter;

import R5.s_2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;

import com.facebook.imageutils.BitmapUtil;
import com.facebook.react.DebugCorePackage;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests;
import com.facebook.react.uimanager.events.KeyEvent;
import com.facebook.react.views.text.TextLayoutManager;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.sessions.SessionData;
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * One class serves many lazy initializers. The kind picks what invoke() yields, and any kind
 * outside 0 to 23 falls to the default branch.
 */
public final class LazyProvider implements Function0<Object> {

    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind to 9, whose branch returns s_2.a.
     */
    public LazyProvider(V1.e_2 launcher, V1.d_2 registry) {
        this.kind = 9;
    }

    /**
     * Fixes kind to 22, whose branch returns Unit.
     */
    public LazyProvider(s0.g broadcaster) {
        this.kind = 22;
    }

    @Override public final Object invoke() {
        // Unit is the result of the side-effect branches 2 and 5, and of branch 22.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Method beginMethod;
                    try {
                        // getDeclaredMethod plus setAccessible reach a non-public method; any
                        // Throwable, such as the method being absent on this platform or access
                        // being refused, yields null, so callers must null-check.
                        beginMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                        beginMethod.setAccessible(true);
                    } catch (Throwable e) {
                        beginMethod = null;
                    }
                    return beginMethod;
                }
            case 1:
                {
                    Method beginMethod = null;
                    try {
                        // The return type of the method held by
                        // DatabaseReflection.threadSessionMethod is used as the class on which
                        // beginTransaction(int, SQLiteTransactionListener, int,
                        // CancellationSignal) is looked up; a null method or any failure gives
                        // null.
                        Method threadSession = (Method) DatabaseReflection.threadSessionMethod.getValue();
                        if (threadSession != null) {
                            Class sessionClass = threadSession.getReturnType();
                            if (sessionClass != null) {
                                beginMethod = sessionClass.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                            }
                        }
                    } catch (Throwable e) {
                        beginMethod = null;
                    }
                    return beginMethod;
                }
            case 2:
                {
                    // Both M5.f_2 fields are reset before M5.f_2.a() runs.
                    M5.f_2.d = null;
                    M5.f_2.c = M5.c_2.HIDDEN;
                    M5.f_2.a();
                }
                return unit;
            case 3:
                {
                    Object result;
                    try {
                        // Example: SEM_PLATFORM_INT 130500 gives (130500 - 90000) / 10000 = 4, so
                        // true, while 140000 gives 5, so false; integer division makes every value
                        // from 130000 to 139999 true.
                        Field platformField = Build.VERSION.class.getDeclaredField("SEM_PLATFORM_INT");
                        int platformVersion = platformField.getInt(null);
                        result = Boolean.valueOf((platformVersion - 90000) / 10000 == 4);
                    } catch (Throwable e) {
                        // A missing field or failed read becomes a Result failure and is then
                        // reported as false rather than thrown.
                        result = ResultKt.createFailure(e);
                    }
                    return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                }
            case 4:
                return (Promise) M5.f_2.b.poll();
            case 5:
                {
                    // the field is read only for its side effect of loading the class
                    int ignored = M5.h.b;
                    return unit;
                }
            case 6:
                return new Q1.d_2();
            case 7:
               // Each of the three names maps to a view-manager spec built from a WorkModeAdapter
               // with its own argument, 16, 17 or 18.
               return MapsKt.mapOf(new Pair("RNGestureHandlerRootView", ModuleSpec.Companion.viewManagerSpec(new WorkModeAdapter(16))),
                    new Pair("RNGestureHandlerButton", ModuleSpec.Companion.viewManagerSpec(new WorkModeAdapter(17))),
                    new Pair("RNGestureHandlerDetector", ModuleSpec.Companion.viewManagerSpec(new WorkModeAdapter(18))));
            case 8:
                // Matches one hyphen, slash or space, so splitting "a-b/c d" gives four parts; a
                // new Pattern is compiled on each invoke.
                return Pattern.compile("[-/ ]");
            case 9:
                return s_2.a;
            // Cases 10 to 18, 20 and 21 each return the result of a static accessor, called again
            // on every invoke.
            case 10:
                return DebugCorePackage.b();
            case 11:
                return UiThreadUtil.a();
            case 12:
                return KeyEvent.a();
            case 13:
                return KeyEvent.b();
            case 14:
                return TextLayoutManager.a();
            case 15:
                return CrashlyticsWorkers.Companion.c();
            case 16:
                return CrashlyticsWorkers.Companion.a();
            case 17:
                return CrashlyticsWorkers.Companion.b();
            case 18:
                return SessionData.a();
            case 19:
                {
                    // BitmapUtil.INSTANCE is read into a local before a new N.c_2 built with 12 is
                    // returned.
                    BitmapUtil util = BitmapUtil.INSTANCE;
                    return new N.c_2(12);
                }
            case 20:
                return ReactNativeFeatureFlags.a();
            case 21:
                return ReactNativeFeatureFlagsForTests.a();
            case 22:
                return unit;
            case 23:
                // Boolean.valueOf(true) returns the shared Boolean.TRUE instance.
                return Boolean.valueOf(true);
            default:
                {
                    // ScreenDummyLayoutHelper.x is read before the fixed message text is returned.
                    x5.c_2 screenHelper = ScreenDummyLayoutHelper.x;
                    return "[RNScreens] ReactContext missing in onHostResume! This should not happen.";
                }
        }
    }
}
