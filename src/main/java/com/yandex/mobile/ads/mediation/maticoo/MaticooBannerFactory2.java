package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import functions.ComposeFunction1;

public final class MaticooBannerFactory2 {
    public final ComposeFunction1 listener;

    /**
     * Only the setter is kept. Context and unit are ignored.
     */
    public MaticooBannerFactory2(Context context, MaticooSdkWrapper unit, MaticooNativeAdSetter setter) {
        this.listener = setter;
    }
}
