// Stand-in for the legacy Google AdMob SDK's custom event extras (not served by any registry), written from its
// callers (AdMobFloatingLayout): it holds no extras.
package com.google.ads.mediation.customevent;

public class CustomEventExtras {
    public Object getExtra(String label) {
        return null;
    }
}
