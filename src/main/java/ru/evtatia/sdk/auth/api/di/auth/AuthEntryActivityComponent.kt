/*
 * Declares the ViewModel factories the sign-in activity's screens get their models from, one
 * property per screen. Whatever implements it must supply each one, and unlike the account
 * component it carries no interactor or analytics logger.
 */
package ru.evtatia.sdk.auth.api.di.auth

import androidx.lifecycle.ViewModelProvider

/**
 * What the sign-in activity supplies to the screens of its flow: the factories of their models.
 */
interface AuthEntryActivityComponent {
    val loginEnterViewModelFactory: ViewModelProvider.Factory
    val phoneEnterViewModelFactory: ViewModelProvider.Factory
    val phoneConfirmViewModelFactory: ViewModelProvider.Factory
    val emailEnterViewModelFactory: ViewModelProvider.Factory
    val emailConfirmViewModelFactory: ViewModelProvider.Factory
    val passwordEnterViewModelFactory: ViewModelProvider.Factory
    val acceptTermsViewModelFactory: ViewModelProvider.Factory
    val passwordFinishViewModelFactory: ViewModelProvider.Factory
    val passwordCreateViewModelFactory: ViewModelProvider.Factory
    val selectAccountViewModelFactory: ViewModelProvider.Factory
    /**
     * This component offers the loading, finishing, accept-terms and OAuth-not-found factories,
     * which the account component does not.
     */
    val authLoadingViewModelFactory: ViewModelProvider.Factory
    val authFinishingSuccessViewModelFactory: ViewModelProvider.Factory
    val oauthNotFoundViewModelFactory: ViewModelProvider.Factory
}
