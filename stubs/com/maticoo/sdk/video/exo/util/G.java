// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.callbacks.ActionRunnable uses.
package com.maticoo.sdk.video.exo.util;

/** A flag set handed to listeners. */
public class G {
}
