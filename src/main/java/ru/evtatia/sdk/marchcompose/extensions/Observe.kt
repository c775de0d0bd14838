package ru.evtatia.sdk.marchcompose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hands every value of the flow to [collector] while the calling composable is in the composition.
 */
@Composable
fun <T> Flow<T>.observe(collector: suspend (T) -> Unit) {
    LaunchedEffect(this) {
        collect { collector(it) }
    }
}

/**
 * Same as [Flow.observe] for a channel; each value is received once.
 */
@Composable
fun <T> ReceiveChannel<T>.observe(collector: suspend (T) -> Unit) {
    val flow = remember(this) { receiveAsFlow() }
    flow.observe(collector)
}

/**
 * The flow's states mapped for the view, [initialValue] until the first one comes.
 */
@Composable
fun <STATE, UI_STATE> Flow<STATE>.observeFlowAsUiState(
    initialValue: UI_STATE,
    mapViewModelState: (STATE) -> UI_STATE
): State<UI_STATE> {
    val mapped = remember(this) { map { mapViewModelState(it) } }
    return mapped.collectAsState(initialValue)
}
