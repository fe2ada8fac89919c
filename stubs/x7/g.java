// Stand-in for a crypto library's SHA-3 engine (x7).
package x7;

public final class g {
    public final int bits;

    public g(int bits) {
        this.bits = bits;
    }

    public g(int bits, int unused) {
        this(bits);
    }

    /** The algorithm name, from the output size. */
    public String c() {
        return "SHA3-" + bits;
    }
}
