/*
 * Holds one lazily created MaticooAdSource, shared as maticooAdLoader.
 */
package com.yandex.mobile.ads.mediation.maticoo

internal val maticooAdLoader: MaticooAdSource by lazy {
    MaticooAdSource()
}
