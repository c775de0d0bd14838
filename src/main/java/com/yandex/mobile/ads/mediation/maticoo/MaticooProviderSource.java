package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Stands for the rewarded ad provider; declares no members, so instances carry no state.
 */
public final class MaticooProviderSource {
}
