/*
 * Declares no members; each adapter passes a new instance to AdapterInfoProvider.
 */
package com.yandex.mobile.ads.mediation.chartboost;

public final class EmptyConfig {
}
