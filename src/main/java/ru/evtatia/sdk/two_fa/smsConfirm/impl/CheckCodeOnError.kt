/*
 * Checks an edited code against the error session's code length and returns the interactor's
 * resulting action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun SmsConfirmBusinessLogic.checkCodeOnError(
    action: SmsConfirm.Action.CodeChanged,
    state: SmsConfirm.State.Error
): SmsConfirm.Action = interactor.checkCode(action.code, state.session.codeLength)
