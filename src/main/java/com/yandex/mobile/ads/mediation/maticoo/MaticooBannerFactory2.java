/*
 * Stores the MaticooNativeAdSetter, typed as a Function1, in its listener field.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class MaticooBannerFactory2 {
    public final Function1 listener;

    public MaticooBannerFactory2(Context context, MaticooSdkWrapper unit, MaticooNativeAdSetter setter) {
        this.listener = setter;
    }
}
