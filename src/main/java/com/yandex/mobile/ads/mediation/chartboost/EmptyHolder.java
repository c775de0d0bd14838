/*
 * Declares no members; RewardedAd2 takes one as a constructor argument and stores it.
 */
package com.yandex.mobile.ads.mediation.chartboost;

public final class EmptyHolder {
}
