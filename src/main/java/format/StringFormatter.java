package format;

public final class StringFormatter {
    /** The prefix followed by the value, e.g. "Unrecognized arch id: 9". */
    public static String format(Object value, String prefix) {
        return prefix + value;
    }
}
