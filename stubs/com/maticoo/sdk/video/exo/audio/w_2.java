// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.dictionary.ui.DispatchRunnable and the game's merged callbacks
// (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.audio;

import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.decoder.k;

/** Told of the audio renderer's events. */
public interface w_2 {
    void b(M format, k evaluation);

    /** The name of the decoder in use; the stand-in's listeners have nothing to do with it. */
    default void b(String decoderName) {
    }

    /** The audio sink's errors and decoder events (app.game's AudioErrorTask, AudioWriteTask). */
    default void c(Exception error) {
    }

    default void d(Exception error) {
    }

    default void c(com.maticoo.sdk.video.exo.decoder.f decoder) {
    }

    default void d(com.maticoo.sdk.video.exo.decoder.f decoder) {
    }
}
