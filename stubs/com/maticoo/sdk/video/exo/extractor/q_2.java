// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package com.maticoo.sdk.video.exo.extractor;

/** A media container extractor. */
public interface q_2 {
}
