// Stand-in for the Yandex Mobile Ads BigoAds adapter (not served by any registry): an interface
// app.cyviza.listeners.ActivityCallbacks implements; it declares no member the game calls.
package com.yandex.mobile.ads.mediation.bigoads;

public interface s_2 {
}
