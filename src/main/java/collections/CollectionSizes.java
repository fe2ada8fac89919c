package collections;

import java.util.Collection;

public final class CollectionSizes {
    /** The size of a Collection; fallback for any other Iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }
}
