// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inject.Provider;

/** Forwards to the analytics connector once it is available. */
public final class ProxyAnalyticsConnector {
    public volatile Object connector;

    /** Takes the connector from the provider. */
    public static void a(ProxyAnalyticsConnector proxy, Provider provider) {
        proxy.connector = provider.get();
    }
}
