package ru.evtatia.sdk.auth.analytics

/**
 * Получение письма со ссылкой
 */
object RegistrationSuccessSentEmail : AnalyticsEvent("registration.successSentEmail")
