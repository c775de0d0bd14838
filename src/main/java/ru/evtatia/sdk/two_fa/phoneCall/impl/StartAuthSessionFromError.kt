/*
 * Restarts authentication by passing the error state's processId to the interactor's
 * startAuthSession and returns the resulting action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class StartAuthSessionFromError(
    private val logic: PhoneCallBusinessLogic,
    private val error: PhoneCall.State.Error,
) {

    suspend operator fun invoke(): PhoneCall.Action {
        return logic.interactor.startAuthSession(error.processId)
    }
}
