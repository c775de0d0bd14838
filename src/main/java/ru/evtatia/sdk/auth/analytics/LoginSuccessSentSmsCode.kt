package ru.evtatia.sdk.auth.analytics

/**
 * Тап на кнопке "Продолжить" в контейнере "Страница подтверждения номера телефона по smsCode"
 */
object LoginSuccessSentSmsCode : AnalyticsEvent("login.successSentSmsCode")
