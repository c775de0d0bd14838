/*
 * Passes the typed code and the session's code length to interactor.checkCode and returns its
 * result.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class CheckCodeAction(
    private val logic: SmsConfirmBusinessLogic,
    private val action: SmsConfirm.Action,
    private val state: SmsConfirm.State.Content
) {
    /**
     * The action must be CodeChanged; any other subtype makes this cast throw ClassCastException.
     */
    suspend operator fun invoke() = logic.interactor.checkCode(
        code = (action as SmsConfirm.Action.CodeChanged).code,
        codeLength = state.session.codeLength
    )
}
