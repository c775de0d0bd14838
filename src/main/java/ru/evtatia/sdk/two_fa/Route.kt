/*
 * Closed, serializable set of route values: the data objects are singletons, while two data
 * classes each carry a SessionType.
 */
package ru.evtatia.sdk.two_fa

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.two_fa.domain.SessionType

/**
 * Because Route is sealed, a when over it can be exhaustive without an else branch.
 */
@Serializable
internal sealed interface Route {

    @Serializable
    data object EntryPoint : Route

    @Serializable
    data object SmsConfirm : Route

    @Serializable
    data object EmailConfirm : Route

    @Serializable
    data class PhoneCall(val nextSessionType: SessionType) : Route

    @Serializable
    data class ConfirmationHelp(val sessionType: SessionType) : Route
}
