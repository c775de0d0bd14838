// Stand-in for the Google Mobile Ads SDK (AdMob; outside ad service, not on Maven Central): only the
// members the game's ad code (app.ui2.AdManager and its listeners) calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
