/*
 * Keeps an optional Handler for posting work and checks which ad event types are supported.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import app.ui.compat.MultiTypeDispatcher;
import event.AdEvent;
import event.AdEventStart;
import event.AdEventStop;
import event.AdEventTerminal;

public final class HandlerHolder extends adcore.AdDispatcher {

    public final Handler handler;


    /**
     * Without a stored handler, a new main-looper Handler is made on each call, so posted work
     * runs on the main thread.
     */
    public final Handler getHandler() {
        return handler != null ? handler : new Handler(Looper.getMainLooper());
    }


    /**
     * Start, stop and terminal events return quietly; any other event goes to
     * MultiTypeDispatcher.throwCodedFlag.
     */
    public static void ensureSupported(final AdEvent event) {
        if (event instanceof AdEventStart) {
            return;
        }
        if (event instanceof AdEventStop) {
            return;
        }
        if (event instanceof AdEventTerminal) {
            return;
        }
        MultiTypeDispatcher.throwCodedFlag();
    }


    public HandlerHolder(final Handler handler) {
        this.handler = handler;
    }
}
