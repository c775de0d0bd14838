package app.spay;

/**
 * Holds a single ClassScope reference and adds no behaviour of its own.
 */
public final class StorageHolder {
    public final ClassScope storage;

    public StorageHolder(ClassScope classScope) {
        this.storage = classScope;
    }
}
