// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members app.callbacks.SourceDispatchRunnable uses.
package com.maticoo.sdk.video.exo.source;

/** A media load. */
public class k {
}
