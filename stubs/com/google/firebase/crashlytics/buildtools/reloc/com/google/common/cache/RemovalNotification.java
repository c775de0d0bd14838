// Stand-in for the Guava copy inside firebase-crashlytics-buildtools (not served by any registry): an entry
// taken out of a cache.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache;

public final class RemovalNotification<K, V> {
    public final K key;
    public final V value;

    public RemovalNotification(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
