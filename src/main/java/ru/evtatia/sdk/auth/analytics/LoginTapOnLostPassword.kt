package ru.evtatia.sdk.auth.analytics

/**
 * Тап на экране "Ввод пароля" в контейнере "Забыли пароль?
 */
object LoginTapOnLostPassword : AnalyticsEvent(name = "login.enterPassword.tapOnLostPassword")
