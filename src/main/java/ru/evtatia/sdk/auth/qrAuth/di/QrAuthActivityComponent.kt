package ru.evtatia.sdk.auth.qrAuth.di

import androidx.lifecycle.ViewModelProvider

/**
 * What the QR sign-in activity supplies to the screens of its flow: the factories of their models.
 */
interface QrAuthActivityComponent {
    val qrAuthInfoViewModelFactory: ViewModelProvider.Factory
    val qrAuthFailureViewModelFactory: ViewModelProvider.Factory
    val qrAuthSuccessViewModelFactory: ViewModelProvider.Factory
}
