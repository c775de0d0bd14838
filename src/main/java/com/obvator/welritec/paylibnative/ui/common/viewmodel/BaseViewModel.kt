package com.obvator.welritec.paylibnative.ui.common.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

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
}
