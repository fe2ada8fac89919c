// Stand-in for Kotlin runtime helpers (G1).
package G1;

public final class a_2 {
    /** Checks that a value is not null. */
    public static void u(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
