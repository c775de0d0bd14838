package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

class SelectAccountViewModelFactory(
    repository: LoginRepository,
) : FeatureViewModelFactory<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>(
    FEATURE_SELECT_ACCOUNT,
    SelectAccount.State.Content,
    { SelectAccountBusinessLogic(it.showState, it.showEffect, AuthSelectAccountInteractor(repository)) }
) {

    companion object {
        const val FEATURE_SELECT_ACCOUNT = "SelectAccount"
    }
}
