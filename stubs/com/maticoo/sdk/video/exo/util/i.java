// Stand-in for the Maticoo SDK (not served by any registry): only the members
// app.dictionary.ui.DispatchRunnable uses.
package com.maticoo.sdk.video.exo.util;

/** A condition one thread opens and others wait for. */
public class i {
    private boolean open;

    public synchronized void d() {
        open = true;
        notifyAll();
    }

    public synchronized boolean isOpen() {
        return open;
    }
}
