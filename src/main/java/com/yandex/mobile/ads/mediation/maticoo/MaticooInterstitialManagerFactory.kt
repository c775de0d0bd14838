/*
 * Lazily builds one SdkComponents from maticooSdk plus a new CallbackRegistry and
 * MaticooBannerHolder.
 */
package com.yandex.mobile.ads.mediation.maticoo

internal val maticooSdkComponents by lazy {
    SdkComponents(
        maticooSdk,
        MaticooAdPair(
            CallbackRegistry(),
            MaticooBannerHolder()
        )
    )
}
