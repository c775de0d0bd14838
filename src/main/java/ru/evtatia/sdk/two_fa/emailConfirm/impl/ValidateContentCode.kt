/*
 * Checks a newly typed code against the session's expected code length and returns the
 * interactor's verdict as an action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun validateContentCode(
    logic: EmailConfirmBusinessLogic,
    action: EmailConfirm.Action.CodeChanged,
    state: EmailConfirm.State.Content
): EmailConfirm.Action = logic
    .interactor.validateCode(action.confirmCode, state.session.codeLength)
