// Stand-in for an Amazon APS SDK helper (not served by any registry): only the member that
// com.amazon.aps.ads.ApsUrlLauncher uses.
package com.amazon.aps.ads;

/** Starts a log line with a number between a prefix and a suffix. */
public final class LogFormatter {
    public static StringBuilder format(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
