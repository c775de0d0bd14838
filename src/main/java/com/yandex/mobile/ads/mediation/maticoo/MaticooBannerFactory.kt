/*
 * Holds one MaticooSdkHolder wrapping a new MaticooSdkWrapper, created lazily on first access.
 */
package com.yandex.mobile.ads.mediation.maticoo

internal val maticooBannerManager by lazy {
    MaticooSdkHolder(MaticooSdkWrapper())
}
