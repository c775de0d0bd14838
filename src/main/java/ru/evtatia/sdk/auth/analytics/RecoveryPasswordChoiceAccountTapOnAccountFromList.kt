package ru.evtatia.sdk.auth.analytics

/**
 * Нажатие на аккаунт из списка авторизованных
 */
object RecoveryPasswordChoiceAccountTapOnAccountFromList : AnalyticsEvent("recoveryPassword.choiceAccount.tapOnAccountFromList")
