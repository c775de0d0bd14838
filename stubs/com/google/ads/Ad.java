// Stand-in for the legacy Google AdMob SDK's ad type (not served by any registry), written from its callers
// (AdMobFloatingLayout's listener).
package com.google.ads;

public interface Ad {
}
