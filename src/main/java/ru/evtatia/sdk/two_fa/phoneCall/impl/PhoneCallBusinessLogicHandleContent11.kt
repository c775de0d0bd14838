/*
 * Has the interactor check the entered code against the session's code length and returns its
 * action; the action must be CodeChanged, or the cast throws.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.handleContent11(
    action: PhoneCall.Action,
    state: PhoneCall.State.Content
): PhoneCall.Action {
    return interactor.checkCode(
        code = (action as PhoneCall.Action.CodeChanged).code,
        codeLength = state.session.codeLength
    )
}
