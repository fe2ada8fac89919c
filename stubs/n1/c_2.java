// Stand-in for a digest factory of a crypto library (n1); kind picks the variant.
package n1;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
