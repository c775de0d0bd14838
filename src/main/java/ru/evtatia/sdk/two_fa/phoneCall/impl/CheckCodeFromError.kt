/*
 * Checks the code typed while the error state is shown, against the code length of that state's
 * session, and returns the interactor's resulting action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class CheckCodeFromError(
    private val logic: PhoneCallBusinessLogic,
    private val action: PhoneCall.Action,
    private val error: PhoneCall.State.Error,
) {

    suspend operator fun invoke(): PhoneCall.Action {
        // The cast throws unless action is CodeChanged, so this class may only be built for that
        // action.
        return logic.interactor.checkCode(
            (action as PhoneCall.Action.CodeChanged).code,
            error.session.codeLength
        )
    }
}
