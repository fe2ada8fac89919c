package arrays;

public final class Sentinels {
    /** Marks a removed slot until the array is compacted. */
    public static final Object DELETED = new Object();
}
