// Stand-in for the myTarget ads SDK (its obfuscated build is not served under these names by any
// registry): only what app.dictionary.ui.MultiComparator (a merged comparator of the game) uses.
package com.my.target;

/** Orders banners and sections by priority, higher first. */
public class za {
    public static int a(o8 left, o8 right) {
        return Integer.compare(right.priority, left.priority);
    }

    public static int a(w8 left, w8 right) {
        return Integer.compare(right.priority, left.priority);
    }

    public static int b(w8 left, w8 right) {
        return Integer.compare(left.index, right.index);
    }
}
