package app.sqlite.bridge;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Reflective handles on SQLiteDatabase, looked up once on first use. */
public final class DatabaseReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(new LazyProvider(0));
}
