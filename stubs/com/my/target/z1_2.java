// Stand-in for the myTarget ads SDK (its obfuscated build is not served under these names by any
// registry): only what app.dictionary.ui.MultiComparator (a merged comparator of the game) uses.
package com.my.target;

import android.net.wifi.ScanResult;

/** Wi-Fi data the SDK collects. */
public class z1_2 {
    /** Orders scan results strongest first. */
    public static class f {
        public static int a(ScanResult left, ScanResult right) {
            return Integer.compare(right.level, left.level);
        }
    }
}
