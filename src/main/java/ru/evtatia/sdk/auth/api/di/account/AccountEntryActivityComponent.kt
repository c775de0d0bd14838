package ru.evtatia.sdk.auth.api.di.account

import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.passport.impl.PassportProfileAnalyticsLogger
import ru.evtatia.sdk.auth.passport.impl.PassportProfileInteractor

/**
 * What the account activity supplies to the screens of its flow: the profile's interactor and
 * logger, and the factories of the other screens' models.
 */
interface AccountEntryActivityComponent {
    val passportProfileInteractor: PassportProfileInteractor
    val passportProfileAnalyticsLogger: PassportProfileAnalyticsLogger?
    val nicknameViewModelFactory: ViewModelProvider.Factory
    val phoneEnterViewModelFactory: ViewModelProvider.Factory
    val phoneConfirmViewModelFactory: ViewModelProvider.Factory
    val emailEnterViewModelFactory: ViewModelProvider.Factory
    val emailConfirmViewModelFactory: ViewModelProvider.Factory
    val loginEnterViewModelFactory: ViewModelProvider.Factory
    val passwordEnterViewModelFactory: ViewModelProvider.Factory
    val passwordCreateViewModelFactory: ViewModelProvider.Factory
    val passwordFinishViewModelFactory: ViewModelProvider.Factory
    val selectAccountViewModelFactory: ViewModelProvider.Factory
}
