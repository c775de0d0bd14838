package ru.evtatia.sdk.auth.analytics

/**
 * Тап на кнопке "Забыли пароль?" на экране подтверждения головоного приложения
 */
object RecoveryPasswordEnterPhone : AnalyticsEvent("recoveryPassword.enterPhone")
