package app.core;

import storage.Database;

/** A statement of a database that callers share; kind names which. */
public class SharedStatement {
    public final Database database;
    public final int kind;

    public SharedStatement(Database database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
