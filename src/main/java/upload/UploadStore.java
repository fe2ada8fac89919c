/*
 * Opens the events database at schema version 1 and creates its single table on first use.
 */
package upload;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SQLite schema of stored events; a null name keeps them in memory. */
public final class UploadStore extends SQLiteOpenHelper {
    public UploadStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column but _id is NOT NULL, so an insert must supply all four.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, payload BLOB NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored event and rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
