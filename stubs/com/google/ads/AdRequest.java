// Stand-in for the legacy Google AdMob SDK's ad request (not served by any registry), written from its callers
// (AdMobMadAdapter, AdMobFloatingLayout): the targeting gender, error codes and
// network extras (a request carries none).
package com.google.ads;

public class AdRequest {
    public enum Gender {
        UNKNOWN,
        MALE,
        FEMALE
    }

    public enum ErrorCode {
        NO_FILL
    }

    public <T> T getNetworkExtras(Class<T> type) {
        return null;
    }
}
