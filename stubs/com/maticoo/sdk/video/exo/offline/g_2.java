// Stand-in for the Maticoo SDK (not served by any registry): only the members
// app.dictionary.ui.MultiComparator uses.
package com.maticoo.sdk.video.exo.offline;

public final class g_2 {
    private g_2() {
    }

    /** Earlier download first. */
    public static int a(d left, d right) {
        return Long.compare(left.startTimeMs, right.startTimeMs);
    }
}
