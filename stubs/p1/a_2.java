// Stand-in for a digest factory of a crypto library (p1); kind picks the variant.
package p1;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
