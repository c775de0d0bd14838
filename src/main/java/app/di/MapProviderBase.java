/*
 * Keeps a read-only view of the supplied key-to-provider map for subclasses to read.
 */
package app.di;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProviderBase implements ProviderFactory {
    public final Map providers;

    public MapProviderBase(LinkedHashMap linkedHashMap) {
        this.providers = Collections.unmodifiableMap(linkedHashMap);
    }
}
