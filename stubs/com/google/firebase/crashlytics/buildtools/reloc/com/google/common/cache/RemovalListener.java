// Stand-in for the Guava copy inside firebase-crashlytics-buildtools (not served by any registry): RemovalListener.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache;

public interface RemovalListener<K, V> {
    void onRemoval(RemovalNotification<K, V> notification);
}
