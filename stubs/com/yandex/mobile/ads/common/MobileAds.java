// Stand-in for the Yandex Mobile Ads SDK (outside ad service): only the members the game's ad code
// (app.ui2.AdManager and its listeners) calls.
package com.yandex.mobile.ads.common;

import android.content.Context;

/** Starting does nothing here, so the listener is never told. */
public final class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
    }
}
