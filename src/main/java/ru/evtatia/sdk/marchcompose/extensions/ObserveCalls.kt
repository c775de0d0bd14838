package ru.evtatia.sdk.marchcompose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow

/** [Flow.observe] called with the flow as argument. */
@Composable
fun <T> observe(flow: Flow<T>, collector: suspend (T) -> Unit) = flow.observe(collector)

/** [Flow.observeFlowAsUiState] called with the flow as argument. */
@Composable
fun <STATE, UI_STATE> observeFlowAsUiState(
    flow: Flow<STATE>,
    initialValue: UI_STATE,
    mapViewModelState: (STATE) -> UI_STATE
): State<UI_STATE> = flow.observeFlowAsUiState(initialValue, mapViewModelState)
