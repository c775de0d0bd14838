// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package com.maticoo.sdk.video.exo.extractor;

/** Extractor factory of the media player. */
public interface v_2 {
    q_2[] a();
}
