// Stand-in for a crypto library's SHAKE engine (x7).
package x7;

public final class h {
    public final int bits;

    public h(int bits) {
        this.bits = bits;
    }

    public h(int bits, int unused) {
        this(bits);
    }

    /** The algorithm name, from the security strength. */
    public String c() {
        return "SHAKE" + bits;
    }
}
