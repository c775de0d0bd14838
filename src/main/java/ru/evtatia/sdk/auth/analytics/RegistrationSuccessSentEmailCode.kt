package ru.evtatia.sdk.auth.analytics

/**
 * Переход на ввод пароля после ввода кода из письма
 */
object RegistrationSuccessSentEmailCode : AnalyticsEvent("registration.successSentEmailCode")
