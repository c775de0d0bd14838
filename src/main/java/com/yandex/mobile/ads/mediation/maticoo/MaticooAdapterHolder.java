package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Stands for the ad view side of the banner components; declares no members, so instances carry no state.
 */
public final class MaticooAdapterHolder {
}
