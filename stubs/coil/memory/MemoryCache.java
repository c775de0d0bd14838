// Stand-in for Coil's memory cache API (io.coil-kt, not in this build's registry): only the cache key that the project's bitmap caches are keyed by.
package coil.memory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public interface MemoryCache {
    final class Key {
        private final String key;
        private final Map<String, String> extras;

        public Key(String key) {
            this(key, Collections.emptyMap());
        }

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = extras;
        }

        public String getKey() {
            return key;
        }

        public Map<String, String> getExtras() {
            return extras;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && key.equals(((Key) o).key) && extras.equals(((Key) o).extras);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, extras);
        }
    }
}
