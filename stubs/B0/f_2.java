// Stand-in for a SQLite statement interface (B0).
package B0;

public interface f_2 {
    int executeUpdateDelete();
}
