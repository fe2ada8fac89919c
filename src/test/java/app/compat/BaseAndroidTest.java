/*
 * Robolectric tests of the SQLite statement wrapper and WrappedException, the values LazyProvider
 * builds for each integer flag, and the ContextCompat permission, app-op, color and receiver
 * helpers. They also cover attribution tags and the digest registry's starting status. Most inputs
 * are built inside each test. The LazyProvider test also writes static fields of M5.f_2, which the
 * flag 2 and flag 4 calls read and change.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.*;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;

import app.crypto.digest.DigestRegistry;
import app.sqlite.bridge.*;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.Promise;
import com.swmansion.gesturehandler.react.*;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.*;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class BaseAndroidTest {
    /**
     * Each call builds a new LazyProvider for the flag and returns what its invoke produces.
     */
    static Object lazy(int flag) {
        return new LazyProvider(flag).invoke();
    }

    @Test
    public void sqliteBridge() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t(x INTEGER)");
        // Rows 1, 2 and 3; deleting x > 1 with 1 bound removes 2 and 3, so the update count is 2.
        for (int i = 1; i <= 3; i++) db.execSQL("INSERT INTO t VALUES (?)", new Object[]{i});
        SqliteStatementWrapper w = new SqliteStatementWrapper(db.compileStatement("DELETE FROM t WHERE x > ?"));
        w.statement.bindLong(1, 1);
        assertEquals(2, w.executeUpdateDelete());

        IOException io = new IOException("disk");
        // The wrapper keeps its ErrorSource in cause and passes the IOException on as the Java
        // cause.
        WrappedException e = new WrappedException(ErrorSource.ON_OPEN, io);
        assertSame(ErrorSource.ON_OPEN, e.cause);
        assertSame(io, e.getCause());

        // Flags 0 and 1 give reflective Methods, and the second must be declared on the return
        // type of the lazily found thread session method.
        Method session = (Method) lazy(0);
        assertEquals("getThreadSession", session.getName());
        Method begin = (Method) lazy(1);
        assertEquals("beginTransaction", begin.getName());
        assertSame(((Method) DatabaseReflection.threadSessionMethod.getValue()).getReturnType(), begin.getDeclaringClass());
    }

    @Test
    public void lazyInitializers() {
        assertEquals(Boolean.FALSE, lazy(3));
        // Flag 7 gives a map from view names to ModuleSpecs whose providers each build the
        // matching view manager.
        Map<?, ?> specs = (Map<?, ?>) lazy(7);
        assertTrue(((ModuleSpec) specs.get("RNGestureHandlerRootView")).provider.get() instanceof RNGestureHandlerRootViewManager);
        assertTrue(((ModuleSpec) specs.get("RNGestureHandlerButton")).provider.get() instanceof RNGestureHandlerButtonViewManager);
        assertTrue(((ModuleSpec) specs.get("RNGestureHandlerDetector")).provider.get() instanceof RNGestureHandlerDetectorViewManager);
        // The pattern from flag 8 splits at hyphen, slash and space, so a-b/c d gives four parts.
        Pattern p = (Pattern) lazy(8);
        assertEquals("[a, b, c, d]", Arrays.toString(p.split("a-b/c d")));
        assertSame(Unit.INSTANCE, lazy(22));
        // LazyProvider also accepts an s0.g instance in place of a flag.
        assertSame(Unit.INSTANCE, new LazyProvider(new s0.g()).invoke());
        assertEquals(Boolean.TRUE, lazy(23));

        // Both promises append whatever they are settled with to got.
        List<Object> got = new ArrayList<>();
        Promise first = got::add, second = got::add;
        M5.f_2.b.add(first);
        M5.f_2.b.add(second);
        M5.f_2.d = "shown";
        // Flag 4 reports the first queued promise while d is set.
        assertSame(first, lazy(4));
        // Flag 2 settles exactly one promise with HIDDEN and clears d, after which flag 4 finds no
        // promise.
        assertSame(Unit.INSTANCE, lazy(2));
        assertEquals(List.of("HIDDEN"), got);  // the pending one is settled as hidden
        assertNull(M5.f_2.d);
        assertNull(lazy(4));

        // Flag 24 gives a fixed message, and flag -1 gives the same string.
        assertEquals("[RNScreens] ReactContext missing in onHostResume! This should not happen.", lazy(24));
        assertEquals(lazy(24), lazy(-1));
        for (int f = 5; f <= 21; f++) assertNotNull(lazy(f));  // what the stand-ins build
    }

    @Test
    public void contextChecks() {
        Application app = RuntimeEnvironment.getApplication();
        // Only CAMERA and fine location are granted, so checkPermission gives 0 for CAMERA and -1
        // for READ_CONTACTS, the PackageManager granted and denied values.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
        assertEquals(0, ContextCompat.checkPermission(app, "android.permission.CAMERA"));
        assertEquals(-1, ContextCompat.checkPermission(app, "android.permission.READ_CONTACTS"));
        assertThrows(NullPointerException.class, () -> ContextCompat.checkPermission(app, null));

        // checkOp gives -1 for a permission that is not granted and 0 for a granted one while its
        // app op is allowed.
        assertEquals(-1, ContextCompat.checkOp(app, "android.permission.READ_CONTACTS"));
        assertEquals(0, ContextCompat.checkOp(app, "android.permission.CAMERA"));
        // Setting the camera op to MODE_IGNORED for this app turns the result into -2.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_CAMERA,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, ContextCompat.checkOp(app, "android.permission.CAMERA"));
        ShadowBinder.setCallingUid(Process.myUid() + 1);  // the caller may use the op, this app may not
        assertEquals(-2, ContextCompat.checkOp(app, "android.permission.CAMERA"));

        android.content.res.ColorStateList xml = ContextCompat.getColorStateList(app, android.R.color.primary_text_dark);
        assertTrue(xml.isStateful());
        // Asking twice for one color id returns the very same ColorStateList instance.
        assertSame(xml, ContextCompat.getColorStateList(app, android.R.color.primary_text_dark));
        assertEquals(0xff000000, ContextCompat.getColorStateList(app, 0x7f060005).getDefaultColor());

        List<String> heard = new ArrayList<>();
        ContextCompat.registerReceiverCompat(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                heard.add(i.getAction());
            }
        }, new IntentFilter("app.test.PING"));
        app.sendBroadcast(new Intent("app.test.PING"));
        // Broadcasts are delivered on the main looper, so idling it runs onReceive before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("app.test.PING"), heard);

        // The application itself has no attribution tag, while an attribution context reports the
        // tag it was created with.
        assertNull(AttributionTags.attributionTagOf(app));
        assertEquals("maps", AttributionTags.attributionTagOf(app.createAttributionContext("maps")));
    }

    @Test
    public void digestRegistry() {
        assertEquals(0, DigestRegistry.INIT_STATUS);
    }
}
