// Stand-in for androidx.work's generated WorkDatabase_Impl: an in-memory SQLite database with the worktag table.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl() {
        super(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
                + " PRIMARY KEY(tag, work_spec_id))");
    }
}
