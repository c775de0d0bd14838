// Stand-in for the Maticoo SDK (not served by any registry): only the members
// app.dictionary.ui.DispatchRunnable uses.
package com.maticoo.sdk.video.exo;

/** A media format handed to a drm.i. */
public class M {
}
