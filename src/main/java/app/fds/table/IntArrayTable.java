/*
 * Holds a plain int array and serves valueAt straight from it, with any index at or past the end
 * reading as 0.
 */
package app.fds.table;

import java.util.Arrays;

public final class IntArrayTable extends ValueTable {
    public int[] fds;

    @Override
    public int valueAt(int i) {
        if (i < this.fds.length) {
            return this.fds[i];
        }
        return 0;
    }

    @Override
    public String toString() {
        return IntArrayTable.class.getName() + "[fds=" + Arrays.toString(this.fds) + "]";
    }
}
