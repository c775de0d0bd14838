/*
 * Sends the process id, the entered code and the session's attempts left to interactor.confirmCode
 * and returns its action; the action must be ConfirmCode, or the cast throws.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.handleContent22(
    state: PhoneCall.State.Content,
    action: PhoneCall.Action
): PhoneCall.Action {
    return interactor.confirmCode(
        processId = state.processId,
        code = (action as PhoneCall.Action.ConfirmCode).code,
        attemptsLeft = state.session.attemptsLeft
    )
}
