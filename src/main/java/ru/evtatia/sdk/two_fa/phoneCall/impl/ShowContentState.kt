/*
 * Hands the builder's Content state to the business logic's showState and returns the action that
 * showState yields as the next step.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ShowContentState(
    private val logic: PhoneCallBusinessLogic,
    private val builder: Out.Builder<PhoneCall.State.Content, PhoneCall.Action>
) {

    suspend operator fun invoke(): PhoneCall.Action {
        return logic.showState(builder.state)
    }
}
