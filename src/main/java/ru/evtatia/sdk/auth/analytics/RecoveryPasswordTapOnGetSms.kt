package ru.evtatia.sdk.auth.analytics

/**
 * Получение смс
 */
object RecoveryPasswordTapOnGetSms : AnalyticsEvent("recoveryPassword.enterPhone.tapOnGetSms")
