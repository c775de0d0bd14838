package ru.evtatia.sdk.two_fa.utils

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

/**
 * Makes a feature's model: it shows [initialState] first and hands the view's action to [logic].
 */
open class FeatureViewModelFactory<S : Any, A : Any, E : Any>(
    val featureName: String,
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

/**
 * The model [factory] makes, kept under the feature's name in the screen's view-model store.
 */
@Composable
internal fun <S : Any, A : Any, E : Any> featureModel(factory: FeatureViewModelFactory<S, A, E>): RuntimeViewModel<S, A, E> {
    @Suppress("UNCHECKED_CAST")
    return viewModel(
        modelClass = RuntimeViewModel::class.java,
        key = factory.featureName,
        factory = factory
    ) as RuntimeViewModel<S, A, E>
}
