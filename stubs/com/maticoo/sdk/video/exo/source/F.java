// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members callbacks.DispatchRunnable uses.
package com.maticoo.sdk.video.exo.source;

/** A media period. */
public class F {
    public void j() {
    }

    public void k() {
    }

    public void l() {
    }
}
