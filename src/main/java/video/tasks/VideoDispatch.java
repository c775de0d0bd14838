/*
 * Packs a w_2 target, an f decoder and a mode into a Runnable, so the call can be posted and run
 * later. run() calls target.d with the decoder when mode is 0 and target.c with it for any other
 * mode.
 */
package video.tasks;

import com.maticoo.sdk.video.exo.decoder.f;
import com.maticoo.sdk.video.exo.video.w_2;

public final class VideoDispatch implements Runnable {

    // selects which dispatcher callback run() forwards the decoder to
    public final int mode;
    public final w_2 target;
    public final f decoder;

    public VideoDispatch(w_2 target, f decoder, int mode) {
        this.mode = mode;
        this.target = target;
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.d(this.decoder);
                break;
            default:
                this.target.c(this.decoder);
                break;
        }
    }
}
