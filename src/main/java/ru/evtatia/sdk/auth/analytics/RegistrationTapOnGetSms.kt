package ru.evtatia.sdk.auth.analytics

/**
 * Получение смс
 */
object RegistrationTapOnGetSms : AnalyticsEvent("registration.enterPhone.tapOnGetSms")
