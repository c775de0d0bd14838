/*
 * Implements DeeplinkHandler as a no-op: openDeeplink ignores both arguments and returns false for
 * any input, and provideInitialReturnDeepLink always returns an empty string.
 */
package com.obvator.welritec.paylibnative.ui.config;

import com.obvator.welritec.paylibdomain.api.deeplink.DeeplinkHandler;

public final class NoOpDeeplinkHandler implements DeeplinkHandler {

    @Override
    public boolean openDeeplink(String url, String returnUrl) {
        return false;
    }

    @Override
    public String provideInitialReturnDeepLink() {
        return "";
    }
}
