// Stand-in for the Fyber Marketplace SDK (not served by any registry): only the members that
// the Yandex Digital Turbine mediation adapter uses.
package com.fyber.inneractive.sdk.external;

/** The SDK's consent settings. */
public class InneractiveAdManager {
    public static void setGdprConsent(boolean consent) {
    }

    public static void currentAudienceIsAChild() {
    }
}
