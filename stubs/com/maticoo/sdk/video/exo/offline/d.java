// Stand-in for the Maticoo SDK (not served by any registry): only the members
// app.dictionary.ui.MultiComparator uses.
package com.maticoo.sdk.video.exo.offline;

/** A download, ordered by the time it started. */
public class d {
    public long startTimeMs;
}
