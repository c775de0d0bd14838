// Stand-in for an Amazon APS SDK helper (not served by any registry): only the member that
// com.amazon.aps.ads.ApsUrlLauncher uses.
package com.amazon.aps.ads;

/** Appends a number in hexadecimal. */
public final class HexFormatter {
    public static String format(int value, StringBuilder sb) {
        return sb.append(Integer.toHexString(value)).toString();
    }
}
