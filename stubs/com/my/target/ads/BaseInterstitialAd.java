// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): only the members
// the game's ad code (app.ui2.AdManager and its listeners) calls.
package com.my.target.ads;

import android.os.Handler;
import android.os.Looper;

/** No ad server is reached: a load ends with no ad, so none is ever shown. */
public abstract class BaseInterstitialAd {
    /** The load ends on the main thread, through a(null, error). */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> a(null, new com.my.target.m_2("no ad server")));
    }

    public void show() {
    }

    /** A load ended: the section, or null with the error. */
    public void a(com.my.target.t4_2 section, com.my.target.m_2 error) {
    }
}
