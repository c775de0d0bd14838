/*
 * Shows the confirm state held by the output builder and hands back whatever action the business
 * logic returns for it.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun showConfirmContentState(logic: EmailConfirmBusinessLogic,
                                             builder: Out.Builder<EmailConfirm.State.Confirm, EmailConfirm.Action>): EmailConfirm.Action {
    return logic.showState(builder.state)
}
