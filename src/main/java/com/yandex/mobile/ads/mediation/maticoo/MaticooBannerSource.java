/*
 * Marker interface with no members; it only gives banner sources a type.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface MaticooBannerSource {
}
