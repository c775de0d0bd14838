package ru.evtatia.sdk.auth.analytics

/**
 * Принятие соглашений
 */
object RegistrationAcceptTerms : AnalyticsEvent("registration.acceptTerms")
