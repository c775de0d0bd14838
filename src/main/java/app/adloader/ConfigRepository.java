/*
 * Pairs a storage reader with a config parser; both are final and supplied by the caller.
 */
package app.adloader;

import dependencies.StorageReader;
import persistence.ConfigParser;

public final class ConfigRepository {
    public final ConfigParser parser;
    public final StorageReader storage;

    public ConfigRepository(StorageReader storage, ConfigParser parser) {
        this.storage = storage;
        this.parser = parser;
    }
}
