// Stand-in for a crypto library's SHA-224/SHA-256 engine (x7); kind 0 is 224, 1 is 256.
package x7;

import java.util.Arrays;

public final class e_2 {
    public final int kind;
    public int[] m;
    public int off;

    public e_2(int kind) {
        this.kind = kind;
    }

    /** Resets the engine: empties the word buffer. */
    public void i() {
        off = 0;
        Arrays.fill(m, 0);
    }
}
