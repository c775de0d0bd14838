/*
 * Gives int identifiers for four raw resource files, which are read as byte streams, for example
 * through Resources.openRawResource.
 */
package com.yandex.mobile.ads.mediation.zmaticoo;

public final class R$raw {
    public static final int monetization_ads_bundled_cert = 0x7f120014;
    public static final int monetization_ads_keep = 0x7f120015;
    public static final int monetization_ads_sdkinternalca = 0x7f120016;
    public static final int omsdk_v1 = 0x7f120019;
}
