/*
 * Renders the builder's current content state through the business logic and passes on the action
 * it yields.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun showContentState(logic: EmailConfirmBusinessLogic,
                                      builder: Out.Builder<EmailConfirm.State.Content, EmailConfirm.Action>): EmailConfirm.Action {
    return logic.showState(builder.state)
}
