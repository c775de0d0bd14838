// Stand-in for the myTarget ads SDK (its obfuscated build is not served under these names by any
// registry): only what app.dictionary.ui.MultiComparator (a merged comparator of the game) uses.
package com.my.target;

/** A banner of a section. */
public class o8 {
    public int priority;
}
