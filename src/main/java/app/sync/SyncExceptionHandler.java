/*
 * owner's type depends on kind: for kind 0 a y_2 whose c field holds a DefaultRunLoop, otherwise a
 * g2_2. Mismatched pairs fail with ClassCastException when an exception arrives.
 */
package app.sync;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.y_2;
import com.google.firebase.database.core.utilities.DefaultRunLoop;

import java.util.concurrent.Future;
import java.util.logging.Level;

import mh.j;

import app.cyviza.tasks.g2_2;
import app.cyviza.tasks.v1_2;

/**
 * Handles uncaught exceptions either by passing them to a run loop (kind 0) or by putting a channel into panic mode.
 */
public final class SyncExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final int kind;
    public final Object owner;

    public SyncExceptionHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        switch (kind) {
            case 0:
                ((DefaultRunLoop) ((y_2) owner).c).handleException(th);
                return;
            default: {
                g2_2 channelImpl = (g2_2) owner;
                // Logged on every call, even after the panic state has already been entered.
                g2_2.c0.log(Level.SEVERE, "[" + channelImpl.a + "] Uncaught exception in the SynchronizationContext. Panic!", th);
                // The z flag makes the panic steps run at most once per owner. Later exceptions
                // are logged but change nothing.
                if (!channelImpl.z) {
                    channelImpl.z = true;
                    channelImpl.a0.f = false;
                    // Cancels any pending future without interrupting it, then clears the
                    // reference so it is not cancelled again.
                    Future future = channelImpl.a0.g;
                    if (future != null) {
                        future.cancel(false);
                        channelImpl.a0.g = null;
                    }
                    channelImpl.k(false);
                    // The picker is built from the throwable, stored in y and passed to E.g before
                    // the state is set to TRANSIENT_FAILURE as the last step.
                    v1_2 picker = new v1_2(th);
                    channelImpl.y = picker;
                    channelImpl.E.g(picker);
                    channelImpl.P.h(null);
                    channelImpl.N.m(4, "PANIC! Entering TRANSIENT_FAILURE");
                    channelImpl.r.c(j.TRANSIENT_FAILURE);
                }
                return;
            }
        }
    }
}
