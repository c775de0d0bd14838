/*
 * Returns the read-only provider map itself from get without calling any of its providers, unlike
 * MapProvider.
 */
package app.di;

import lazy.LazyProvider;

import java.util.LinkedHashMap;

public final class SingletonMapProvider extends MapProviderBase implements LazyProvider {

    @Override // inject.Provider2
    public final Object get() {
        return this.providers;
    }

    public SingletonMapProvider(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
