// Stand-in for the AppLovin SDK (not served by any registry). The SDK is not bundled, so no setting
// can be read from it. Called members only: i(y4_2).
package com.applovin.impl;

public final class d3_2 {
    private d3_2() {
    }

    public static Object i(y4_2 sdk) {
        throw new UnsupportedOperationException("AppLovin SDK is not bundled");
    }
}
