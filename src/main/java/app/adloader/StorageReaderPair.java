/*
 * Pairs a StorageReader with a StorageProvider; both are final and set once by the constructor.
 */
package app.adloader;

import dependencies.StorageReader;
import persistence.StorageProvider;

public final class StorageReaderPair {
    public final StorageReader reader;
    public final StorageProvider storage;

    public StorageReaderPair(StorageReader reader, StorageProvider storage) {
        this.reader = reader;
        this.storage = storage;
    }
}
