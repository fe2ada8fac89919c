package app.fds.table;

import java.util.ArrayList;

public final class RangeListFormat extends RangeFormat {
    public int format;
    public ArrayList ranges;

    public RangeListFormat(boolean enabled) {
        super(enabled);
    }

    @Override
    public int formatFor(int i) {
        // Ranges are searched whatever the enabled flag says, and the first range containing i
        // wins.
        for (Object element : this.ranges) {
            CodeRange range = (CodeRange) element;
            int start = range.start;
            if (!(i < start || i > range.end)) {
                if (i >= start && i <= range.end) {
                    // For example, start 5, startValue 40 and i 7 give 42.
                    return (i - start) + range.startValue;
                }
                return 0;
            }
        }
        return super.formatFor(i);
    }

    @Override
    public String toString() {
        return RangeListFormat.class.getName() + "[format=" + this.format + "]";
    }
}
