package app.fds.table;

/** Codes start..end (both inclusive) map to startValue onwards. */
public final class CodeRange {
    public final int start;
    public final int end;
    public final int startValue;

    public CodeRange(int start, int end, int startValue) {
        this.start = start;
        this.end = end;
        this.startValue = startValue;
    }
}
