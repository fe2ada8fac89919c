package filter;

/** Picks the cache keys to remove. */
public interface KeyFilter {
    boolean accept(Object key);
}
