/*
 * Builds the set-nickname view model as a RuntimeViewModel. It starts from an empty Content state
 * and hands the runtime's callbacks, the interactor and the optional analytics logger to
 * NicknameBusinessLogic.
 */
package ru.evtatia.sdk.auth.nickname.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.evtatia.sdk.auth.nickname.Nickname
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class NicknameViewModelFactory(
    private val interactor: NicknameInteractor,
    private val analyticsLogger: NicknameAnalyticsLogger?
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The first lambda gives the starting output, and the second builds the logic from
        // showState, showEffect and source.
        val bl = RuntimeViewModel<Nickname.State, Nickname.Action, Nickname.Effect>(
            FEATURE_SET_NICKNAME,
            { dependencies ->
                Out(Nickname.State.Content()) {
                    input { dependencies.showState(state) }
                }
            },
            { dependencies ->
                NicknameBusinessLogic(
                    dependencies.showState, dependencies.showEffect, dependencies.source,
                    interactor, analyticsLogger,
                )
            },
        )
        // modelClass is ignored, so this model is returned whatever class is asked for.
        return bl as T
    }

    companion object {
        const val FEATURE_SET_NICKNAME = "SetNickname"
    }
}
