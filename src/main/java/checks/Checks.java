/*
 * Rejects null and returns the value so the check can sit inline.
 */
package checks;

public final class Checks {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
