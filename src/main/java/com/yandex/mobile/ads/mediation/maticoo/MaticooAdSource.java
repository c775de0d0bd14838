package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Stands for the interstitial ad source; declares no members, so instances carry no state.
 */
public final class MaticooAdSource {
}
