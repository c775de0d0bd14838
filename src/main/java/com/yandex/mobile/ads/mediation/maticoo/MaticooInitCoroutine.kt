/*
 * Serialises SDK initialisation on stateMutex. If the state flag or the SDK already reports
 * initialisation, the flag is set and success is reported at once. Otherwise MaticooAds.init is
 * started with logging enabled, and InitCallbackAdapter receives the SDK's result after the lock
 * is released.
 */
package com.yandex.mobile.ads.mediation.maticoo

import android.app.Activity
import com.maticoo.sdk.InitConfiguration
import com.maticoo.sdk.core.MaticooAds
import kotlinx.coroutines.sync.withLock

internal suspend fun MaticooInitState.initializeInternal(activity: Activity, appId: String, initListener: LoadListener) {
    stateMutex.withLock {
        if (initialized.get() || MaticooAds.isInit()) {
            initialized.compareAndSet(false, true)
            initListener.onSuccess()
            return
        }

        MaticooAds.init(activity, InitConfiguration.Builder()
            .appKey(appId)
            .logEnable(true)
            .build(), InitCallbackAdapter(this, initListener))
    }
}
