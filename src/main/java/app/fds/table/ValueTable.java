package app.fds.table;

/** A table that gives a value for each index. */
public abstract class ValueTable {
    public abstract int valueAt(int i);
}
