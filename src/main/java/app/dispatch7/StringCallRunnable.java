/*
 * Defers a static v6_2 call on a captured target and string: selector 0 runs v6_2.a, 1 runs
 * v6_2.b, and any other value runs v6_2.c.
 */
package app.dispatch7;

import com.inmobi.media.v6_2;

public final class StringCallRunnable implements Runnable {
    public final int selector;
    public final v6_2 target;
    public final String text;

    /**
     * The string is passed through unchanged, null included.
     */
    public StringCallRunnable(v6_2 target, String text, int selector) {
        this.selector = selector;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                v6_2.a(target, text);
                return;
            case 1:
                v6_2.b(target, text);
                return;
            default:
                v6_2.c(target, text);
                return;
        }
    }
}
