/*
 * Captures an o0_2 target, a Pair, a source k and a p_2 so that one of three calls taking those
 * arguments can run later as a Runnable; the int given at construction selects the call.
 */
package app.callbacks;

import android.util.Pair;

import com.maticoo.sdk.video.exo.o0_2;
import com.maticoo.sdk.video.exo.source.k;
import com.maticoo.sdk.video.exo.source.p_2;

public final class SourceDispatchRunnable implements Runnable {
    public final int id;
    public final o0_2 target;
    public final Pair events;
    public final k source;
    public final p_2 version;

    public SourceDispatchRunnable(o0_2 target, Pair pair, k source, p_2 version, int i) {
        this.id = i;
        this.target = target;
        this.events = pair;
        this.source = source;
        this.version = version;
    }

    @Override
    public final void run() {
        // Id 0 maps to c, 1 to a, and every other value to b; all three get the same arguments in
        // the same order.
        switch (this.id) {
            case 0:
                this.target.c(this.events, this.source, this.version);
                return;
            case 1:
                this.target.a(this.events, this.source, this.version);
                return;
            default:
                this.target.b(this.events, this.source, this.version);
                return;
        }
    }
}
