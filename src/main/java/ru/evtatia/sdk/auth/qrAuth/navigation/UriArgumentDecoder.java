/*
 * Percent-decodes a navigation argument with Uri.decode, so a%20b becomes "a b". It throws
 * NullPointerException when the decoded result or navType is null.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import android.net.Uri;

public final class UriArgumentDecoder {

    public static String decodeArgument(String d, String s, Object navType) {
        String decoded = Uri.decode(d);
        decoded.getClass();
        navType.getClass();
        return decoded;
    }
}
