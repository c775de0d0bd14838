/*
 * Defers a static v6_2 call that takes only the captured target, chosen by the selector fixed at
 * construction.
 */
package app.dispatch7;

import com.inmobi.media.v6_2;

public final class TargetCallRunnable implements Runnable {
    public final int selector;
    public final v6_2 target;

    public TargetCallRunnable(v6_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs v6_2.a, 1 runs v6_2.b, and any other value, negative included, runs v6_2.c.
        switch (selector) {
            case 0:
                v6_2.a(target);
                return;
            case 1:
                v6_2.b(target);
                return;
            default:
                v6_2.c(target);
                return;
        }
    }
}
