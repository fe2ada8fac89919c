package app.fds.table;

/** A code format; subclasses map codes through their ranges. */
public abstract class RangeFormat {
    public final boolean mEnabled;

    protected RangeFormat(boolean enabled) {
        this.mEnabled = enabled;
    }

    /** The answer for a code that no range holds: 0, the "no value" code. */
    public int formatFor(int i) {
        return 0;
    }
}
