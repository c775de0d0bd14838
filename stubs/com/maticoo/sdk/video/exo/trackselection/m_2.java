// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.trackselection;

import com.maticoo.sdk.video.exo.source.T;

import java.util.List;

/** Picks the tracks of a group. */
public interface m_2 {
    List a(int rendererIndex, T group, int[] support);
}
