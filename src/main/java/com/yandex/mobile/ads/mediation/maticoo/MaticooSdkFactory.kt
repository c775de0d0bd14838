/*
 * Holds one lazily created MaticooAdapterHolder, shared as maticooSdk.
 */
package com.yandex.mobile.ads.mediation.maticoo

internal val maticooSdk: MaticooAdapterHolder by lazy {
    MaticooAdapterHolder()
}
