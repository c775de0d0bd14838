package ru.evtatia.sdk.auth.analytics

/**
 * Тап на кнопке "Ввести другой адрес" в контейнере "Страница подтверждения адреса электронной почты по магической ссылке"
 */
object RegistrationTapOnAnotherEmail : AnalyticsEvent("registration.enterEmailCode.tapOnAnotherEmail")
