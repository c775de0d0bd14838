// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package app.ads2;

/** Tells a rewarded callback of a failed request (0 cache, 1 show, 2 not ready). */
public class j2_2 implements Runnable {
    public j2_2(s2.c_2 callback, r2.e ad, int kind) {
    }

    @Override
    public void run() {
    }
}
