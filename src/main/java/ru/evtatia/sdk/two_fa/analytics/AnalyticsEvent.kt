package ru.evtatia.sdk.two_fa.analytics

/**
 * An event of the 2FA screens handed to the host's analytics.
 */
sealed class AnalyticsEvent

object RegistrationEnterSmsCode : AnalyticsEvent()

object RegistrationEnterEmailCode : AnalyticsEvent()

object RegistrationEnterPhoneCallCode : AnalyticsEvent()
