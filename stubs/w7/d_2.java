// Stand-in for a crypto library's engine hook (w7); nothing to set up here.
package w7;

public final class d_2 {
    public static void a() {
    }
}
