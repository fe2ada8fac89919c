// Stand-in for a crypto library's SHA-1 engine (x7).
package x7;

import java.util.Arrays;

public final class d_2 {
    public int[] i;
    public int off;

    /** Resets the engine: empties the word buffer. */
    public void i() {
        off = 0;
        Arrays.fill(i, 0);
    }
}
