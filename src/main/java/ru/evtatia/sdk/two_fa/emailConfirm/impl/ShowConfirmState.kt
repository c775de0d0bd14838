/*
 * Shows the content state held by the output builder and returns the business logic's resulting
 * action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun showConfirmState(logic: EmailConfirmBusinessLogic, builder: Out.Builder<EmailConfirm.State.Content, EmailConfirm.Action>): EmailConfirm.Action {
    return logic.showState(builder.state)
}
