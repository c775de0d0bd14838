/*
 * Supplies the Esia view model whatever class is requested: create builds a RuntimeViewModel keyed
 * by FEATURE, starts it at Esia.State.Empty and gives EsiaBusinessLogic the runtime's showState,
 * showEffect and source.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.socialAccounts.esia.Esia
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class EsiaViewModelFactoryImpl : ViewModelProvider.Factory {

    companion object {
        const val FEATURE: String = "Esia"
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = RuntimeViewModel<Esia.State, Esia.Action, Esia.Effect>(
            FEATURE,
            {
                Out(Esia.State.Empty) {
                    input { it.showState(this.state) }
                }
            },
            {
                EsiaBusinessLogic(
                    it.showState,
                    it.showEffect,
                    it.source
                )
            }
        )

        // The cast is unchecked, so callers must request RuntimeViewModel or a supertype, or the
        // result fails where it is used.
        return viewModel as T
    }
}
