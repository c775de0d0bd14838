// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.analytics;

import com.maticoo.sdk.video.exo.C0;
import com.maticoo.sdk.video.exo.W0;
import com.maticoo.sdk.video.exo.j0_2;
import com.maticoo.sdk.video.exo.util.f;
import com.maticoo.sdk.video.exo.util.n;
import com.maticoo.sdk.video.exo.w0_2;
import com.maticoo.sdk.video.exo.y0_2;

import java.util.List;

/** Collects the player's events and hands each to the analytics listeners. */
public class e {
    public final f clock;

    public e(f clock) {
        this.clock = clock;
    }

    /** The events of one round are done for this listener. */
    public static void a(c_2 listener, n flags) {
        listener.a(null, flags);
    }

    public void a(C0 player, c_2 listener, n flags) {
        listener.a(new a_2(clock.a()), flags);
    }

    public static void a(a_2 time, List cues, c_2 listener) {
        listener.a(time, cues);
    }

    public static void a(a_2 time, w0_2 event, c_2 listener) {
        listener.a(time, event);
    }

    public static void a(a_2 time, y0_2 event, c_2 listener) {
        listener.a(time, event);
    }

    public static void a(a_2 time, com.maticoo.sdk.video.exo.video.y_2 size, c_2 listener) {
        listener.a(time, size);
    }

    public static void a(a_2 time, W0 event, c_2 listener) {
        listener.a(time, event);
    }

    public static void a(a_2 time, com.maticoo.sdk.video.exo.source.p_2 load, c_2 listener) {
        listener.a(time, load);
    }

    public static void a(a_2 time, com.maticoo.sdk.video.exo.text.d cues, c_2 listener) {
        listener.a(time, cues);
    }

    public static void a(a_2 time, j0_2 item, c_2 listener) {
        listener.a(time, item);
    }

    public static void a(a_2 time, com.maticoo.sdk.video.exo.metadata.c_2 metadata, c_2 listener) {
        listener.a(time, metadata);
    }

    /** Set once the collector is released. */
    public boolean released;

    /** Releases the collector on the player's thread (app.ui2.DispatchTask kind 23). */
    public void e() {
        released = true;
    }
}
