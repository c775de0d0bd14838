// Stand-in for the legacy Google AdMob SDK's ad request (not served by any registry), written from its callers
// (AdMobMadAdapter): the targeting gender.
package com.google.ads;

public class AdRequest {
    public enum Gender {
        UNKNOWN,
        MALE,
        FEMALE
    }
}
