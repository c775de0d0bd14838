package ru.evtatia.sdk.two_fa.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

/**
 * Makes a feature's model: it shows [initialState] first and hands the view's action to [logic].
 */
internal open class FeatureViewModelFactory<S : Any, A : Any, E : Any>(
    private val featureName: String,
    private val initialState: S,
    private val logic: (RuntimeViewModelDependencies<S, A, E>) -> (S, A) -> Out<S, A>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<S, A, E>(
            featureName,
            { dependencies ->
                Out(initialState) {
                    input { dependencies.showState(state) }
                }
            },
            logic
        ) as T
}
