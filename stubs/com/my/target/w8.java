// Stand-in for the myTarget ads SDK (its obfuscated build is not served under these names by any
// registry): only what app.dictionary.ui.MultiComparator (a merged comparator of the game) uses.
package com.my.target;

/** An ad section. */
public class w8 {
    public int priority;
    public int index;
}
