package ru.evtatia.sdk.auth.analytics

/**
 * Переход на главную страницу авторизации после ввода и подтверждения пароля
 */
object RegistrationSuccessSetPassword : AnalyticsEvent("registration.successSetPassword")
