// Stand-in for a crypto library's MD5 engine (x7).
package x7;

import java.util.Arrays;

public final class c_2 {
    public int[] h;
    public int off;

    /** Resets the engine: empties the word buffer. */
    public void i() {
        off = 0;
        Arrays.fill(h, 0);
    }
}
