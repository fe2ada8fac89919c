// Stand-in for androidx.core's trim-memory listener (N).
package N;

public interface a_2 {
    void onTrimMemory(int level);
}
