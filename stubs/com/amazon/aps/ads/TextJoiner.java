// Stand-in for an Amazon APS SDK helper (not served by any registry): only the member that
// com.amazon.aps.ads.ApsUrlLauncher uses.
package com.amazon.aps.ads;

/** Starts a log line from three parts. */
public final class TextJoiner {
    public static StringBuilder join(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
