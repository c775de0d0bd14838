package ru.evtatia.sdk.auth.analytics

/**
 * Тап на лого / номер телефона авторизованного аккаунта
 */
object LoginChoiceAccountTapOnAccountFromList : AnalyticsEvent(name = "login.choiceAccount.tapOnAccountFromList")
