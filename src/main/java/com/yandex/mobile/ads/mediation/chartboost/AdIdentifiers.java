package com.yandex.mobile.ads.mediation.chartboost;

/**
 * The Chartboost app id and signature an ad is requested with, and its location (null when none
 * was given).
 */
public final class AdIdentifiers {
    public final String appId;
    public final String appSignature;
    public final String location;

    public AdIdentifiers(String appId, String appSignature, String location) {
        this.appId = appId;
        this.appSignature = appSignature;
        this.location = location;
    }
}
