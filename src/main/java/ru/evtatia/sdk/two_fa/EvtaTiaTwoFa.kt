/*
 * Public SDK entry point. confirm builds the Intent that launches EntryPointActivity with a
 * config, and an analytics logger can be registered globally.
 */
package ru.evtatia.sdk.two_fa

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger

object EvtaTiaTwoFa {

    fun confirm(context: Context, config: Config): Intent {
        return EntryPointActivity.createIntent(context, config)
    }

    fun initTwoFaAnalyticsLogger(eventListener: AnalyticsLogger) {
        twoFaAnalyticsLogger = eventListener
    }

    /**
     * Stays null until initTwoFaAnalyticsLogger is called, and only this object can change it.
     */
    internal var twoFaAnalyticsLogger: AnalyticsLogger? = null
        private set
}
