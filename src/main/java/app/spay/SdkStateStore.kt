/*
 * Holds the SDK's current ReadBytesState in a StateFlow, which starts at InitialResult. Callers
 * can replace its result with sendAction or the whole state with updateState.
 */
package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SdkStateStore : BnplDependency {

    private val _state = MutableStateFlow(ReadBytesState(InitialResult))
    val state: StateFlow<ReadBytesState> = _state.asStateFlow()

    fun sendAction(action: BaseResult) {
        val currentState = state.value
        // While the current result is a BnplOtpResult, only OtpCloseResult is accepted
        if (currentState.result is BnplOtpResult && action != OtpCloseResult) {
            return
        }
        _state.value = _state.value.copy(result = action)
    }

    fun updateState(
        newState: ReadBytesState
    ) {
        // A BnplError result blocks every updateState call, though sendAction can still replace
        // it. A BnplOtpResult lets only a new state whose result is OtpCloseResult through.
        if (state.value.result !is BnplError) {
            val shouldUpdate = state.value.result !is BnplOtpResult || newState.result == OtpCloseResult
            if (shouldUpdate) {
                _state.value = newState
            }
        }
    }
}
