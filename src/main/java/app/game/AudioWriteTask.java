/*
 * Wraps passing the stored decoder object to the sink so it can run later. Kind 0 calls d and any
 * other kind calls c, the reverse of AudioErrorTask's mapping, so the two kinds must not be
 * swapped between classes.
 */
package app.game;

import com.maticoo.sdk.video.exo.audio.w_2;
import com.maticoo.sdk.video.exo.decoder.f;

public final class AudioWriteTask implements Runnable {
    public final int kind;
    public final w_2 sink;
    public final f decoder;

    public AudioWriteTask(w_2 sink, f decoder, int v) {
        this.kind = v;
        this.sink = sink;
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.sink.d(this.decoder);
                return;
            default:
                this.sink.c(this.decoder);
        }
    }
}
