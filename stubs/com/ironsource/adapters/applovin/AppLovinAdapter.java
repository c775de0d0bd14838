// Stand-in for the ironSource AppLovin adapter (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.ironsource.adapters.applovin;

import com.applovin.sdk.AppLovinSdkConfiguration;

/** The ironSource mediation adapter for AppLovin. */
public final class AppLovinAdapter {
    public AppLovinSdkConfiguration configuration;

    /** Keeps the configuration AppLovin started with. */
    public static void g(AppLovinAdapter adapter, AppLovinSdkConfiguration configuration) {
        adapter.configuration = configuration;
    }
}
