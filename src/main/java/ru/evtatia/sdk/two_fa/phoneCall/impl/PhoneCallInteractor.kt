package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * Interactor of the phone-call confirmation, returning the resulting actions.
 */
internal interface PhoneCallInteractor {

    suspend fun startAuthSession(processId: String): PhoneCall.Action

    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): PhoneCall.Action

    suspend fun checkCode(code: String, codeLength: Int): PhoneCall.Action

    /** Whether the flow can switch to [nextSessionType]. */
    suspend fun nextAvailableSessionOption(nextSessionType: SessionType): PhoneCall.Action
}
