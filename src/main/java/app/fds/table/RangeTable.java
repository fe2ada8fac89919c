/*
 * Maps an index to a value by scanning range3 in order: each entry's count is the first index of a
 * range, numBytes is its value, and a range runs until the next start or, for the last one, until
 * sentinel.
 */
package app.fds.table;

import java.util.Arrays;

public final class RangeTable extends ValueTable {
    public int format;
    public int nbRanges;
    public int sentinel;
    public PoolCounter[] range3;

    /**
     * With ascending starts 0 and 10, values 5 and 7 and sentinel 20: i=3 gives 5, i=12 gives 7,
     * i=25 gives -1, and any i below the first start gives 0 once the scan ends.
     */
    @Override
    public int valueAt(int i) {
        int index = 0;
        while (true) {
            if (index >= this.nbRanges) {
                return 0;
            }
            PoolCounter range = this.range3[index];
            if (range.count <= i) {
                int next = index + 1;
                if (next >= this.nbRanges) {
                    // the last range ends at the sentinel
                    if (this.sentinel > i) {
                        return range.numBytes;
                    }
                    return -1;
                } else if (this.range3[next].count > i) {
                    return range.numBytes;
                }
            }
            index++;
        }
    }

    @Override
    public String toString() {
        return RangeTable.class.getName() + "[format=" + this.format + " nbRanges=" + this.nbRanges + ", range3=" + Arrays.toString(this.range3) + " sentinel=" + this.sentinel + "]";
    }

}
