/*
 * Adapts an SQLiteStatement as a B0.f_2, handing it to SqliteProgramWrapper and also keeping a
 * typed reference for statement-only calls.
 */
package app.sqlite.bridge;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements B0.f_2 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    /**
     * Runs the statement and returns the number of rows it changed, as SQLiteStatement reports.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
