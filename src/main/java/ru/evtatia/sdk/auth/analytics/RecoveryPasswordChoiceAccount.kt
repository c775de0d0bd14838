package ru.evtatia.sdk.auth.analytics

/**
 * Главная страница авторизации
 */
object RecoveryPasswordChoiceAccount : AnalyticsEvent("recoveryPassword.choiceAccount")
