// Stand-in for the myTarget ads SDK (its obfuscated build is not served under these names by any
// registry): only what app.dictionary.ui.MultiComparator (a merged comparator of the game) uses.
package com.my.target;

import java.io.File;

/** Orders cached files oldest first. */
public class w1_2 {
    public static int a(File left, File right) {
        return Long.compare(left.lastModified(), right.lastModified());
    }
}
