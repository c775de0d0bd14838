/*
 * Reads one string from a Bundle by key. It throws NullPointerException first if bundle or p2 is
 * null, and a key that is absent yields null from Bundle.getString.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import android.os.Bundle;

public final class BundleStringReader {

    public static String getStringArgument(Bundle bundle, String str, String p2, String p3, String key) {
        bundle.getClass();
        p2.getClass();
        return bundle.getString(key);
    }
}
