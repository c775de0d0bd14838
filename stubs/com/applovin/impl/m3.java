// Stand-in for the AppLovin SDK (not served by any registry). The SDK is not bundled. Called
// members only: c(Long).
package com.applovin.impl;

public final class m3 {
    private m3() {
    }

    public static Object c(Long value) {
        throw new UnsupportedOperationException("AppLovin SDK is not bundled");
    }
}
