/*
 * Holds one lazily created MaticooEmptyStub, shared as maticooRequestFactory.
 */
package com.yandex.mobile.ads.mediation.maticoo

internal val maticooRequestFactory: MaticooEmptyStub by lazy {
    MaticooEmptyStub()
}
