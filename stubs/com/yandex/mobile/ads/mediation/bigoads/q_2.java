// Stand-in for the Yandex Mobile Ads BigoAds adapter (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package com.yandex.mobile.ads.mediation.bigoads;

/** Told of a bidder token. */
public interface q_2 {
}
