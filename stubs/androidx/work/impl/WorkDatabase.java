// Stand-in for androidx.work's WorkDatabase: the work database as a storage.Database.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import storage.Database;

public abstract class WorkDatabase extends Database {
    protected WorkDatabase(SQLiteDatabase db) {
        super(db);
    }
}
