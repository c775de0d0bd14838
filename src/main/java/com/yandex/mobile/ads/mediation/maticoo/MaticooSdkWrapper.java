package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Stands for the banner SDK handle; declares no members, so instances carry no state.
 */
public final class MaticooSdkWrapper {
}
