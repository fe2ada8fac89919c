// Stand-in for a sized pool (N); holds its capacity.
package N;

public final class c_2 {
    public final int a;

    public c_2(int capacity) {
        this.a = capacity;
    }
}
