// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n, app.game.GameEventHandler) use.
package com.maticoo.sdk.video.exo.drm;

/** Hands DRM events to a listener. */
public class u_2 {
    public void a(v_2 listener, Exception error) {
        listener.a(error);
    }

    /** Keys were loaded (no listener is attached in this stand-in). */
    public void a() {
    }

    /** Keys were removed. */
    public void b() {
    }

    /** A session was acquired in the given state. */
    public void c(int state) {
    }

    /** The same three events for one listener (app.drm.DispatchTask). */
    public void a(v_2 listener) {
    }

    public void b(v_2 listener) {
    }

    public void c(v_2 listener) {
    }
}
