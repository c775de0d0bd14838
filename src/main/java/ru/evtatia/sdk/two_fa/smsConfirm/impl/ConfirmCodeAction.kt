/*
 * Submits the entered code, process id and remaining attempts to interactor.confirmCode and
 * returns its result.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ConfirmCodeAction(
    private val logic: SmsConfirmBusinessLogic,
    private val state: SmsConfirm.State.Content,
    private val action: SmsConfirm.Action
) {
    /**
     * The action must be ConfirmCode; any other subtype makes the cast throw.
     */
    suspend operator fun invoke() = logic.interactor.confirmCode(
        processId = state.processId,
        code = (action as SmsConfirm.Action.ConfirmCode).code,
        attemptsLeft = state.session.attemptsLeft
    )
}
