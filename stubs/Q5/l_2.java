// Stand-in for Kotlin's Unit (Q5).
package Q5;

public final class l_2 {
    public static final l_2 a = new l_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
