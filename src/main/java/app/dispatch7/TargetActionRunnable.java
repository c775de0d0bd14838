/*
 * Defers a static we_2 call that takes only the captured target, chosen by the selector.
 */
package app.dispatch7;

import com.inmobi.media.we_2;

public final class TargetActionRunnable implements Runnable {
    public final int selector;
    public final we_2 target;

    public TargetActionRunnable(we_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs we_2.c, 1 runs we_2.a, and any other value runs we_2.b.
        switch (selector) {
            case 0:
                we_2.c(target);
                return;
            case 1:
                we_2.a(target);
                return;
            default:
                we_2.b(target);
                return;
        }
    }
}
