// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's AdLoaderFactory calls.
package com.yandex.mobile.ads.mediation.chartboost;

import kotlin.jvm.functions.Function0;

/** Makes the settings. */
public enum SettingsFactory implements Function0<SettingsProvider> {
    INSTANCE;

    @Override
    public SettingsProvider invoke() {
        return new SettingsProvider();
    }
}
