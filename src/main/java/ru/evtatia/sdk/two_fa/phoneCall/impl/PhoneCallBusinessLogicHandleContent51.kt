/*
 * Asks the interactor for the next available session option, given the state's next session type,
 * and returns that action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.handleContent51(
    state: PhoneCall.State.Content
): PhoneCall.Action {
    return interactor.nextAvailableSessionOption(state.nextSessionType)
}
