// Stand-in for Kotlin runtime helpers (G1).
package G1;

public final class a_2 {
    /** Wraps a throwable as a failed result. */
    public static Object o(Throwable e) {
        return new Q5.f_2(e);
    }

    /** Checks that a value is not null. */
    public static void u(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
