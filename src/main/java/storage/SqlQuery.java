/*
 * Collects string or null arguments for one SQL statement, then binds them onto an SQLiteProgram
 * in order; release resets every slot to null.
 */
package storage;

import android.database.sqlite.SQLiteProgram;

/** A query with its bound arguments (1-based); null binds SQL NULL. */
public class SqlQuery {
    public final String sql;
    final String[] args;

    SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindNull(int index) {
        // Indexes are 1-based: index 1 fills slot 0, and an index above argCount throws
        // ArrayIndexOutOfBoundsException.
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            // Slots that were never bound are still null, so they bind as SQL NULL too.
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
