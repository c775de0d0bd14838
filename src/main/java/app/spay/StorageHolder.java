/*
 * Immutable holder for a single storage object of any type.
 */
package app.spay;

public final class StorageHolder {
    public final Object storage;

    public StorageHolder(Object classScope) {
        this.storage = classScope;
    }
}
