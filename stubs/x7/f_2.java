// Stand-in for a crypto library's SHA-384/SHA-512 engine (x7); kind 0 is 384, 1 is 512.
package x7;

import java.util.Arrays;

public final class f_2 {
    public final int kind;
    public final long[] w = new long[80];
    public int off;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Resets the engine: empties the word buffer. */
    public void k() {
        off = 0;
        Arrays.fill(w, 0);
    }
}
