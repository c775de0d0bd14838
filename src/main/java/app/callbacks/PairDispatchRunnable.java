/*
 * Defers one of three calls on an o0_2 target that each take the stored Pair; the int given at
 * construction picks which call runs.
 */
package app.callbacks;

import android.util.Pair;

import com.maticoo.sdk.video.exo.o0_2;

public final class PairDispatchRunnable implements Runnable {
    public final Pair events;
    public final int id;
    public final o0_2 target;

    public PairDispatchRunnable(o0_2 target, Pair pair, int i) {
        this.id = i;
        this.target = target;
        this.events = pair;
    }

    @Override
    public final void run() {
        // 0 calls a and 1 calls c; any other value falls through to b, so an unknown id is not
        // rejected.
        switch (this.id) {
            case 0:
                this.target.a(this.events);
                return;
            case 1:
                this.target.c(this.events);
                return;
            default:
                this.target.b(this.events);
                return;
        }
    }
}
