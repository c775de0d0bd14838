package ru.evtatia.sdk.auth.analytics

/**
 * Успешный вход в учетную запись через пароль
 */
object LoginEnterPasswordSuccess : AnalyticsEvent(name = "login.passwordAccepted")
