/*
 * Shows the initial state from the builder and returns the action the business logic produces in
 * response.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun showInitState(logic: EmailConfirmBusinessLogic,
                                   builder: Out.Builder<EmailConfirm.State.Init, EmailConfirm.Action>): EmailConfirm.Action {
    return logic.showState(builder.state)
}
