/*
 * Declares lookup and storage by key, plus matcher-based probing and filter-based bulk removal.
 */
package cache;

import filter.KeyFilter;
import matching.KeyMatcher;
import refs.CacheReference;

/** A cache of references by key. */
public interface KeyedCache {
    CacheReference get(Object key);

    CacheReference cache(Object key, CacheReference reference);

    boolean contains(KeyMatcher matcher);

    int removeAll(KeyFilter filter);
}
