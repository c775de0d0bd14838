package ru.evtatia.sdk.auth.analytics

/**
 * Тап на кнопку Создать новый аккаунт
 */
object RegistrationChoiceAccountTapOnCreateNewAccount : AnalyticsEvent(name = "registration.choiceAccount.tapOnCreateNewAccount")
