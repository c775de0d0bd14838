// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): only the members
// the game's ad code (app.ui2.AdManager and its listeners) calls.
package com.my.target.ads;

/** Loading does nothing here, so no ad is ever shown. */
public abstract class BaseInterstitialAd {
    public void load() {
    }

    public void show() {
    }

    /** A load ended; with no ad loaded here there is nothing to show. */
    public void a(com.my.target.t4_2 section, com.my.target.m_2 error) {
    }
}
