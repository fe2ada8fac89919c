// Stand-in for a digest factory of a crypto library (n1); kind picks the variant.
package n1;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
