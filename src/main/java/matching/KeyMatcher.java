package matching;

/** Matches a cache key. */
public interface KeyMatcher {
    boolean matches(Object key);
}
