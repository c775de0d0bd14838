/*
 * Starts an auth session through the interactor for the state's process id and returns the
 * resulting action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.handleContent32(
    state: PhoneCall.State.Content
): PhoneCall.Action {
    return interactor.startAuthSession(state.processId)
}
