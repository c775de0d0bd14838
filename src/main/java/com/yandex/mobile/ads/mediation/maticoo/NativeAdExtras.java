package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Declares no fields or methods; NativeAdBundle carries an instance of it.
 */
public final class NativeAdExtras {
}
