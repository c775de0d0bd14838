// Stand-in for an Amazon APS SDK helper (not served by any registry): only the member that
// com.amazon.aps.ads.ApsUrlLauncher uses.
package com.amazon.aps.ads;

/** Appends a label and a pair of numbers with a separator, e.g. " size=320x50". */
public final class SizeAppender {
    public static StringBuilder append(int first, int second, String label, String separator, StringBuilder sb) {
        return sb.append(label).append(first).append(separator).append(second);
    }
}
