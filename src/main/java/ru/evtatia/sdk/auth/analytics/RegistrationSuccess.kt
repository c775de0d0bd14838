package ru.evtatia.sdk.auth.analytics

/**
 * Регистрация через пароль завершена
 */
object RegistrationSuccess : AnalyticsEvent("registration.Success")
