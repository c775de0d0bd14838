// Stand-in for the AppLovin SDK (not served by any registry): its ad base's settings readers. The
// SDK is not bundled, so none can be read. Called members only: B, I, J, O, P, u, z.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.y4_2;

public final class b_2 {
    private b_2() {
    }

    private static Object absent() {
        throw new UnsupportedOperationException("AppLovin SDK is not bundled");
    }

    public static Object B(y4_2 sdk) { return absent(); }

    public static Object I(y4_2 sdk) { return absent(); }

    public static Object J(y4_2 sdk) { return absent(); }

    public static Object O(y4_2 sdk) { return absent(); }

    public static Object P(y4_2 sdk) { return absent(); }

    public static Object u(y4_2 sdk) { return absent(); }

    public static Object z(y4_2 sdk) { return absent(); }
}
