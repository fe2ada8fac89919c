// Stand-in for a Kotlin collections singleton (R5).
package R5;

public final class s_2 {
    public static final s_2 a = new s_2();
}
