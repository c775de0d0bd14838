package ru.evtatia.sdk.auth.analytics

/**
 * Переход на главную страницу авторизации после ввода и подтверждения нового пароля
 */
object RecoveryPasswordSuccessSetPassword : AnalyticsEvent("recoveryPassword.successSetPassword")
