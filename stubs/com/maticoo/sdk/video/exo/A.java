// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.callbacks.ActionRunnable uses.
package com.maticoo.sdk.video.exo;

/** A player listener. */
public interface A {
    void a(E state);

    /** The media metadata for a video listener: the stand-in's video listener takes no metadata. */
    static void a(j0_2 metadata, A0 listener) {
    }

    /** The video size for a video listener: the stand-in's video listener takes no size. */
    static void a(int width, int height, A0 listener) {
    }

    /** The player events app.callbacks.ActionDispatcher and SwitchedConsumer hand a listener; the stand-in's listeners take none. */
    static void a(v0_2 source, A0 listener) {
    }

    static void b(v0_2 source, A0 listener) {
    }

    static void c(v0_2 source, A0 listener) {
    }

    static void d(v0_2 source, A0 listener) {
    }

    static void e(v0_2 source, A0 listener) {
    }

    static void f(v0_2 source, A0 listener) {
    }

    static void g(v0_2 source, A0 listener) {
    }

    static void h(v0_2 source, A0 listener) {
    }

    static void i(v0_2 source, A0 listener) {
    }

    static void a(v0_2 source, int value, A0 listener) {
    }

    static void b(v0_2 source, int value, A0 listener) {
    }

    static void a(float volume, A0 listener) {
    }
}
