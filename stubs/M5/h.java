// Stand-in for a holder class (M5) whose static field is read to load it.
package M5;

public final class h {
    public static int b;
}
