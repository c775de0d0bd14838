/*
 * Sends the code entered in the content state to the interactor for confirmation, along with the
 * session's remaining attempts.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun confirmContentCode(
    logic: EmailConfirmBusinessLogic,
    state: EmailConfirm.State.Content
): EmailConfirm.Action = logic
    .interactor.confirmCode(state.processId, state.confirmCode, state.session.attemptsLeft)
