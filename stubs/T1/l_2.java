// Stand-in for a digest factory of a crypto library (T1); kind picks the variant.
package T1;

public final class l_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }
}
