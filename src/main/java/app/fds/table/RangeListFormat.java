/*
 * Applies the same inclusive-range mapping as PrefixRangeFormat with no enabled check, deferring
 * to RangeFormat.formatFor when no range matches.
 */
package app.fds.table;

import java.util.ArrayList;

public final class RangeListFormat extends RangeFormat {
    public int format;
    public ArrayList<CodeRange> ranges;

    public RangeListFormat(boolean enabled) {
        super(enabled);
    }

    @Override
    public int formatFor(int i) {
        // Range 0 to 5 with startValue 7 maps 5 to 12, while 6 falls through.
        for (CodeRange range : this.ranges) {
            if (i >= range.start && i <= range.end) {
                return (i - range.start) + range.startValue;
            }
        }
        return super.formatFor(i);
    }

    @Override
    public String toString() {
        return RangeListFormat.class.getName() + "[format=" + this.format + "]";
    }
}
