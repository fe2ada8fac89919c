/*
 * Stores values against long keys in two parallel arrays, in insertion order, with lazy deletion.
 * Removed slots stay marked until gc squeezes them out, and put, size and valueAt each run gc
 * first, so every index they see belongs to a live entry.
 */
package arrays;

import java.util.Arrays;

/**
 * Values by long id. A removal puts Sentinels.DELETED in the slot and sets hasGarbage; size() and
 * valueAt() compact the slots first.
 */
public class IdArray {
    public long[] keys = new long[4];
    public Object[] values = new Object[4];
    public boolean hasGarbage;
    int size;

    /**
     * Compacting first means the linear key search below only sees live entries, so a key whose
     * slot was deleted is appended again rather than matched.
     */
    public void put(long key, Object value) {
        gc();
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                values[i] = value;
                return;
            }
        }
        // Full arrays double, so 4 slots grow to 8.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
    }

    public int size() {
        gc();
        return size;
    }

    public Object valueAt(int index) {
        gc();
        return values[index];
    }

    void gc() {
        if (!hasGarbage) {
            return;
        }
        // Example: keys [1, 2, 3] with values [a, DELETED, c] become keys [1, 3] and values [a,
        // c], with size 2.
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != Sentinels.DELETED) {
                keys[kept] = keys[i];
                values[kept++] = values[i];
            }
        }
        // The vacated tail is nulled so dropped values are not kept reachable.
        Arrays.fill(values, kept, size, null);
        size = kept;
        hasGarbage = false;
    }
}
