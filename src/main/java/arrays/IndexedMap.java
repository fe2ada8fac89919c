/*
 * Keeps keys and values in two parallel lists at matching positions, in insertion order, so an
 * entry can be reached by key through a linear equals search or by its position.
 */
package arrays;

import java.util.ArrayList;

/** A small map whose entries are also reached by index. */
public class IndexedMap {
    final ArrayList<Object> keys;
    final ArrayList<Object> values;

    public IndexedMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public Object get(Object key) {
        int i = indexOfKey(key);
        // Null means either that no such key exists or that the stored value is null.
        return i < 0 ? null : values.get(i);
    }

    public Object put(Object key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            // An existing key keeps its position, and the replaced value is returned.
            return values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    /**
     * Removing from both lists keeps positions aligned, and every later entry shifts down by one.
     */
    public Object removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object remove(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : removeAt(i);
    }
}
