/*
 * Builds a new unmodifiable map on each get by calling each stored provider once, so every call
 * yields fresh values from those providers.
 */
package app.di;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProvider extends MapProviderBase {
    public static final int sentinel = 0;

    static {
        InstanceFactory.of(Collections.emptyMap());
    }

    @Override // inject.Provider2
    public final Object get() {
        Map<Object, Provider2> map = this.providers;
        // The result map is created by a helper given the provider count as its size.
        Map result = com.bumptech.glide.d.D(map.size());
        for (Map.Entry<Object, Provider2> entry : map.entrySet()) {
            result.put(entry.getKey(), entry.getValue().get());
        }
        return Collections.unmodifiableMap(result);
    }

    public MapProvider(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
