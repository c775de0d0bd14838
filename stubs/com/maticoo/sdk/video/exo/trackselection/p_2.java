// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.trackselection;

import com.maticoo.sdk.video.exo.source.T;

import java.util.ArrayList;
import java.util.List;

/** Track selection: the indexes of a group's tracks that are supported. */
public final class p_2 {
    private p_2() {
    }

    public static List a(h parameters, int[] wanted, int rendererIndex, T group, int[] support) {
        return supported(group, support);
    }

    public static List a(h parameters, String language, int rendererIndex, T group, int[] support) {
        return supported(group, support);
    }

    private static List supported(T group, int[] support) {
        List picked = new ArrayList();
        for (int i = 0; i < group.length && i < support.length; i++) if (support[i] != 0) picked.add(i);
        return picked;
    }
}
