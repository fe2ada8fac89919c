/*
 * Maps a code to a value through inclusive ranges, but only while mEnabled is set; otherwise, or
 * when no range holds the code, RangeFormat.formatFor answers.
 */
package app.fds.table;

import java.util.ArrayList;

public final class PrefixRangeFormat extends RangeFormat {
    public int format;
    public ArrayList<CodeRange> ranges;

    public PrefixRangeFormat(boolean enabled) {
        super(enabled);
    }

    @Override
    public int formatFor(int i) {
        // The first matching range in list order wins; range 10 to 20 with startValue 100 maps 13
        // to 103.
        if (this.mEnabled) {
            for (CodeRange range : this.ranges) {
                if (i >= range.start && i <= range.end) {
                    return (i - range.start) + range.startValue;
                }
            }
        }
        return super.formatFor(i);
    }

    @Override
    public String toString() {
        return PrefixRangeFormat.class.getName() + "[format=" + this.format + "]";
    }
}
