/*
 * Validates a code typed while in the error state the same way as in the content state, using the
 * session's code length.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun validateErrorCode(
    logic: EmailConfirmBusinessLogic,
    action: EmailConfirm.Action.CodeChanged,
    state: EmailConfirm.State.Error
): EmailConfirm.Action = logic
    .interactor.validateCode(action.confirmCode, state.session.codeLength)
