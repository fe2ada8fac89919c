package dbutil;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import storage.Database;
import storage.SqlQuery;

public final class QueryUtil {
    /** Runs the query with its bound arguments. Copying the rows (copy) is not supported; callers pass false. */
    public static Cursor query(Database database, SqlQuery query, boolean copy) {
        return database.db.rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
