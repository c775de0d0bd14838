/*
 * Wraps a call on the sink with a stored exception so it can run later on whichever thread
 * executes it. Kind 0 calls c, and any other value calls d.
 */
package app.game;

import com.maticoo.sdk.video.exo.audio.w_2;

public final class AudioErrorTask implements Runnable {
    public final int kind;
    public final w_2 sink;
    public final Exception error;

    public AudioErrorTask(w_2 sink, Exception exception, int v) {
        this.kind = v;
        this.sink = sink;
        this.error = exception;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.sink.c(this.error);
                return;
            default:
                this.sink.d(this.error);
        }
    }
}
