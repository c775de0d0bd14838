package ru.evtatia.sdk.auth.analytics

/**
 * Тап на кнопке "Не помню привязанный номер" на экране подтверждения головоного приложения
 */
object RecoveryPasswordTapOnLostAccessToPhone : AnalyticsEvent("recoveryPassword.enterPhone.tapOnLostAccessToPhone")
