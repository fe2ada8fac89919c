package app.core;

import storage.Database;

/** An insert statement of a database; kind names the entity it inserts. */
public class InsertAdapter {
    public final Database database;
    public final int kind;

    public InsertAdapter(Database database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
