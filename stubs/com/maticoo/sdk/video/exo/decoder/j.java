// Stand-in for the Maticoo SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.maticoo.sdk.video.exo.decoder;

import com.maticoo.sdk.video.exo.text.o_2;

/** Told when a decoder releases an output buffer. */
public interface j {
    void a(o_2 output);
}
