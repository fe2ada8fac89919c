package refs;

/** A reference to a cached value. */
public class CacheReference {
    public final Object value;

    public CacheReference(Object value) {
        this.value = value;
    }
}
