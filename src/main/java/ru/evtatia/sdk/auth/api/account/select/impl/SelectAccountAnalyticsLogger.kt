/*
 * Reports a screen-view analytics event for the account-selection screen, and only for the
 * SendAnalyticsForScreen action in the Content state. The process type chooses the event: LOGIN,
 * ENROLLMENT or MIGRATION. Any other type, such as PASSWORD_RECOVERY, sends nothing. The business
 * logic calls it with each state and action before reducing.
 */
package ru.evtatia.sdk.auth.api.account.select.impl

import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.analytics.LoginChoiceAccount
import ru.evtatia.sdk.auth.analytics.MigrationChoiceAccount
import ru.evtatia.sdk.auth.analytics.RegistrationChoiceAccount
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.select.SelectAccount

internal class SelectAccountAnalyticsLogger(
    private val analyticsLogger: AnalyticsLogger
) : SelectAccount.AnalyticsLogger {

    override fun invoke(state: SelectAccount.State, action: SelectAccount.Action) {
        if (state is SelectAccount.State.Content && action is SelectAccount.Action.SendAnalyticsForScreen) {
            // Unmapped process types give null here, so the check below skips the logger.
            val event: AnalyticsEvent? = when (action.processType) {
                ProcessType.LOGIN -> LoginChoiceAccount
                ProcessType.ENROLLMENT -> RegistrationChoiceAccount
                ProcessType.MIGRATION -> MigrationChoiceAccount
                else -> null
            }
            if (event != null) {
                analyticsLogger.onNewEvent(event)
            }
        }
    }
}
