package cache;

/** Counts a cache's hits, misses and puts. */
public class CacheTracker {
    public int hits;
    public int misses;
    public int puts;

    public void onHit(Object key) {
        hits++;
    }

    public void onMiss(Object key) {
        misses++;
    }

    public void onPut(Object key) {
        puts++;
    }
}
