// Stand-in for the Maticoo SDK (not served by any registry): only the members
// app.dictionary.ui.DispatchRunnable uses.
package com.maticoo.sdk.video.exo.audio;

/** Receives a decoder name; the last one is kept. */
public class w_2 {
    public String decoderName;

    public void b(String name) {
        decoderName = name;
    }
}
