/*
 * Mutable slot for a banner listener; it is null until assigned.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class MaticooBannerHolder {
    public MaticooBannerListener2 listener;
}
