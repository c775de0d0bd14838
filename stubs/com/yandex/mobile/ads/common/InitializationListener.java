// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.yandex.mobile.ads.common;

/** Told when the SDK has started. */
public interface InitializationListener {
}
