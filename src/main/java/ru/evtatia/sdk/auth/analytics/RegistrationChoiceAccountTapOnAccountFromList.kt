package ru.evtatia.sdk.auth.analytics

/**
 * Тап на лого / номер телефона незарегистрированного аккаунта
 */
object RegistrationChoiceAccountTapOnAccountFromList : AnalyticsEvent(name = "registration.choiceAccount.tapOnAccountFromList")
