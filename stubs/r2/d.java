// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package r2;

import app.ads2.z_2;
import kotlin.Lazy;
import kotlin.LazyKt;

/** A Chartboost interstitial ad of a location. */
public class d implements a_2 {
    public final String b;
    public final s2.c_2 c;
    public final Lazy e = LazyKt.lazy(z_2::new);

    public d(String location, s2.c_2 callback, q2.b_2 mediation) {
        b = location;
        c = callback;
    }

    @Override
    public String getLocation() {
        return b;
    }

    /** Whether the ad is cached; nothing is without the SDK. */
    public boolean a() {
        return false;
    }

    /** Answers a cache (true) or show (false) request the SDK cannot serve: the ad is not found. */
    public void b(boolean cache) {
        if (cache) {
            c.onAdLoaded(new t2.c_2(this), new t2.b_2(t2.b_2.NO_AD_FOUND));
        } else {
            c.onAdShown(new t2.j(this), new t2.i());
        }
    }
}
