package storage;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

/** An app database over one SQLite connection; its queries must run off the main thread. */
public abstract class Database {
    public final SQLiteDatabase db;

    protected Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }
}
