// Stand-in for a digest factory of a crypto library (c2); kind picks the variant.
package c2;

public final class u_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }
}
