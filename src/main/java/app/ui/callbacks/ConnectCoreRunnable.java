/*
 * Defers one of three calls on a TapjoyConnectCore: run picks d for kind 0, c for kind 1 and b for
 * every other kind. This lets the call be posted to any executor or handler.
 */
package app.ui.callbacks;

import com.tapjoy.TapjoyConnectCore;

public final class ConnectCoreRunnable implements Runnable {

    public final int kind;

    public final TapjoyConnectCore core;

    public ConnectCoreRunnable(TapjoyConnectCore core, int kind) {
        this.kind = kind;
        this.core = core;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.core.d();
                return;
            case 1:
                this.core.c();
                return;
            default:
                this.core.b();
                return;
        }
    }
}
