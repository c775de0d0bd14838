/*
 * Stand-in for an internal class of Yandex Mobile Ads' AppLovin mediation adapter (not served by
 * any registry): the static entry that the project's MessageRunnable hands its other kinds to.
 * No ad network is reached here; the call only records the two values it was given.
 */
package com.yandex.mobile.ads.mediation.applovin;

public class b0_2 {
    public int first;
    public int second;

    public static void a(b0_2 target, int first, int second) {
        if (target == null)
            return;
        target.first = first;
        target.second = second;
    }
}
