/*
 * Creates one MaticooInitState whose coroutine scope runs its work on the IO dispatcher.
 */
package com.yandex.mobile.ads.mediation.maticoo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal val maticooInitState: MaticooInitState by lazy {
    MaticooInitState(CoroutineScope(Dispatchers.IO))
}
