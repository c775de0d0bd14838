package ru.evtatia.sdk.auth.oauth.notFound.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class OauthNotFoundViewModelFactory(
    private val interactor: OauthNotFoundInteractor,
    private val config: Lazy<Config>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = RuntimeViewModel<OauthNotFound.State, OauthNotFound.Action, OauthNotFound.Effect>(
            FEATURE_NAME,
            { dependencies -> Out(OauthNotFound.State.Content) { input { dependencies.showState(state) } } },
            { dependencies ->
                OauthNotFoundBusinessLogic(dependencies.showState, dependencies.showEffect, dependencies.source, interactor, config)
            }
        )
        @Suppress("UNCHECKED_CAST")
        return model as T
    }

    companion object {
        const val FEATURE_NAME = "OauthNotFound"
    }
}
