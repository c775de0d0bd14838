package com.obvator.welritec.paylibnative.ui.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of a payment sheet screen holding one immutable state S. The state starts from
 * createInitialState() on first use and is replaced whole by each reducer.
 */
internal abstract class BaseViewModel<S> : ViewModel() {

    protected abstract fun createInitialState(): S

    val state: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }

    protected fun updateState(reducer: S.() -> S) {
        state.update(reducer)
    }

    /** Collects the flow while the view model lives, handing each value to action. */
    protected fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
        viewModelScope.launch { flow.collect { action(it) } }
    }
}
