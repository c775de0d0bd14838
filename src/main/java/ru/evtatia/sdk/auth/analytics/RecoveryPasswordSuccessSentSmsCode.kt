package ru.evtatia.sdk.auth.analytics

/**
 * Переход на ввод пароля после ввода смс кода
 */
object RecoveryPasswordSuccessSentSmsCode : AnalyticsEvent("recoveryPassword.successSentSmsCode")
