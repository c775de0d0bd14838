/*
 * Queues one of six static v6_2 calls that each take the captured target and two strings, first
 * then second; the selector set at construction picks the method.
 */
package app.dispatch7;

import com.inmobi.media.v6_2;

public final class StringPairRunnable implements Runnable {
    public final int selector;
    public final v6_2 target;
    public final String first;
    public final String second;

    /**
     * first and second are passed in the order given here, so swapping the arguments swaps them in
     * the call.
     */
    public StringPairRunnable(v6_2 target, String first, String second, int selector) {
        this.selector = selector;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The mapping is not alphabetical: 0 calls b, 1 calls f, 2 calls d, 3 calls e, 4 calls a,
        // and any other value calls c.
        switch (selector) {
            case 0: {
                // The locals hold the same values as the fields, since both fields are final.
                String first = this.first;
                String second = this.second;
                v6_2.b(target, first, second);
                return;
            }
            case 1: {
                String first = this.first;
                String second = this.second;
                v6_2.f(target, first, second);
                return;
            }
            case 2: {
                String first = this.first;
                String second = this.second;
                v6_2.d(target, first, second);
                return;
            }
            case 3: {
                String first = this.first;
                String second = this.second;
                v6_2.e(target, first, second);
                return;
            }
            case 4: {
                String first = this.first;
                String second = this.second;
                v6_2.a(target, first, second);
                return;
            }
            default: {
                String first = this.first;
                String second = this.second;
                v6_2.c(target, first, second);
                return;
            }
        }
    }
}
