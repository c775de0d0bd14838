// Stand-in for the Yandex Mobile Ads mediation adapter for Google (not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package com.yandex.mobile.ads.mediation.google;

/** Told when the mediated Google ads network has initialised. */
public interface w0_2 {
    void onInitializationCompleted();
}
