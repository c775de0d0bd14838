package ru.evtatia.sdk.auth.analytics

/**
 * Тап на кнопке "Даю согласие" в конейтенере "Принятие соглашений"
 */
object RegistrationAcceptTermsTapOnNext : AnalyticsEvent("registration.acceptTerms.tapOnNext")
