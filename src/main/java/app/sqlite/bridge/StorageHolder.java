/*
 * Holds one final B0.g reference, given at construction, as a Q5.a_2.
 */
package app.sqlite.bridge;

public final class StorageHolder implements Q5.a_2 {
    public final B0.g storage;

    public StorageHolder(B0.g storage) {
        this.storage = storage;
    }
}
