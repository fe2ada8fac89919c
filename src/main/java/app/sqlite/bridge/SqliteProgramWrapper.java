/*
 * Keeps one compiled SQLite program, fixed at construction and exposed as a final field.
 */
package app.sqlite.bridge;

import android.database.sqlite.SQLiteProgram;

/** Wraps a compiled SQLite program. */
public class SqliteProgramWrapper {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }
}
