/*
 * Exercises the lookup tables and PoolCounter in one test. A RangeTable maps a value to the fd of
 * the last range whose start it reaches. An IntArrayTable indexes its array and returns 0 past the
 * end. The two format classes search a list of CodeRange entries, and each type's toString is
 * checked. The PoolCounter part checks how decrement changes count and numBytes, including a
 * decrement larger than numBytes and one made when count is already zero.
 */
package app.fds.table;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CodeTablesTest {
    /**
     * Builds a PoolCounter used as a range entry: count holds the range start and numBytes the fd,
     * which is why toString labels them first and fd.
     */
    static PoolCounter range(int first, int fd) {
        PoolCounter c = new PoolCounter(0);
        c.count = first;
        c.numBytes = fd;
        return c;
    }

    @Test
    public void tablesFormatsAndCounter() {
        RangeTable t = new RangeTable();
        t.nbRanges = 2;
        t.range3 = new PoolCounter[]{range(5, 1), range(10, 2)};
        t.sentinel = 20;
        // 7 lies between the starts 5 and 10, so the first range's fd 1 is returned.
        assertEquals(1, t.valueAt(7));
        assertEquals(2, t.valueAt(10));   // a range's start
        assertEquals(-1, t.valueAt(20));  // the sentinel is past the last range
        assertEquals(0, t.valueAt(4));    // below the first range
        assertEquals("app.fds.table.RangeTable[format=0 nbRanges=2, range3=[app.fds.table.PoolCounter[first=5, fd=1],"
                + " app.fds.table.PoolCounter[first=10, fd=2]] sentinel=20]", t.toString());

        IntArrayTable a = new IntArrayTable();
        a.fds = new int[]{3, 4};
        assertEquals(4, a.valueAt(1));
        assertEquals(0, a.valueAt(2));
        assertEquals("app.fds.table.IntArrayTable[fds=[3, 4]]", a.toString());

        List<CodeRange> ranges = new ArrayList<>(List.of(new CodeRange(10, 12, 100)));
        PrefixRangeFormat on = new PrefixRangeFormat(true);
        on.ranges = new ArrayList<>(ranges);
        // 12 lies in 10..12 and gives 102, which is 100 plus (12 - 10), so a code is offset from
        // the range's base by its distance from the start; 13 is past the inclusive end.
        assertEquals(102, on.formatFor(12));
        assertEquals(0, on.formatFor(13));
        PrefixRangeFormat off = new PrefixRangeFormat(false);  // ranges never read
        assertEquals(0, off.formatFor(10));
        RangeListFormat list = new RangeListFormat(false);  // searched even when disabled
        list.ranges = new ArrayList<>(ranges);
        assertEquals(100, list.formatFor(10));
        assertEquals(0, list.formatFor(9));
        assertEquals("app.fds.table.RangeListFormat[format=0]", list.toString());

        SupplementFormat s = new SupplementFormat();
        s.supplement = new int[]{7};
        assertEquals("app.fds.table.SupplementFormat[format=0, nRanges=0, supplement=[7]]", s.toString());

        // Starting from count 2 and numBytes 100, decrement(30) leaves 1 and 70, while
        // decrement(500) exceeds 70, so it is logged under the pool counter tag and changes
        // nothing.
        PoolCounter c = range(2, 100);
        c.decrement(30);
        c.decrement(500);
        assertEquals("app.fds.table.PoolCounter[first=1, fd=70]", c.toString());
        assertEquals("Unexpected decrement of 500. Current numBytes = 70, count = 1",
                ShadowLog.getLogsForTag("com.facebook.imagepipeline.memory.BasePool.Counter").get(0).msg);
        c.count = 0;  // nothing left to take from
        c.decrement(1);
        assertEquals(70, c.numBytes);
    }
}
