/*
 * UTF-8 ByteStrings of "<svg" and "<", built once when the class loads.
 */
package app.image;

import okio.ByteString;

public abstract class SvgSignatures {
    public static final ByteString SVG_PREFIX = ByteString.Companion.encodeUtf8("<svg");
    public static final ByteString LT_PREFIX = ByteString.Companion.encodeUtf8("<");
}
