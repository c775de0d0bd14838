/*
 * Holds one MaticooProviderSource, created lazily and shared as eventProvider.
 */
package com.yandex.mobile.ads.mediation.maticoo

internal val eventProvider: MaticooProviderSource by lazy {
    MaticooProviderSource()
}
