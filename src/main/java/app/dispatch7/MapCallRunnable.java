/*
 * Defers a static we_2 call with the captured target and parameter map; selector 0 runs we_2.b,
 * others run we_2.a.
 */
package app.dispatch7;

import com.inmobi.media.we_2;

import java.util.Map;

public final class MapCallRunnable implements Runnable {
    public final int selector;
    public final we_2 target;
    public final Map params;

    /**
     * The map is kept by reference, so edits made before run reach the call.
     */
    public MapCallRunnable(we_2 target, Map params, int selector) {
        this.selector = selector;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                we_2.b(target, params);
                return;
            default:
                we_2.a(target, params);
                return;
        }
    }
}
