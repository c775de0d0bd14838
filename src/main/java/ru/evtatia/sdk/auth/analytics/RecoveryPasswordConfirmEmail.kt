package ru.evtatia.sdk.auth.analytics

/**
 * Тап на кнопке "Подтвердить" в контейнере "Страница подтверждения адреса электронной почты по emailCode"
 */
object RecoveryPasswordConfirmEmail : AnalyticsEvent("recoveryPassword.enterEmailCode")
