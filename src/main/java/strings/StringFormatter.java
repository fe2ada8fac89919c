/*
 * Joins a prefix with the string form of any value; a null value prints as null.
 */
package strings;

public final class StringFormatter {
    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
