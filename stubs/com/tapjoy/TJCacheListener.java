// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.tapjoy;

/** Told when content caching has finished. */
public interface TJCacheListener {
    void onCachingComplete(int result);
}
