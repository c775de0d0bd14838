/*
 * Defers one call on a u_2 handler, passing the stored v_2 request, chosen by kind when the task
 * runs: 0 calls a, 1 calls b, and any other value, negative ones included, calls c.
 */
package app.drm;

import com.maticoo.sdk.video.exo.drm.u_2;
import com.maticoo.sdk.video.exo.drm.v_2;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final u_2 handler;
    public final v_2 request;

    public DispatchTask(u_2 handler, v_2 request, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                handler.a(request);
                return;
            case 1:
                handler.b(request);
                return;
            default:
                handler.c(request);
                return;
        }
    }
}
