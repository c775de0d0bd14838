package com.obvator.welritec.paylibnative.ui.core.common

import com.obvator.welritec.paylibdomain.api.entity.AsyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** An action a purchase model runs against the backend. */
interface BaseAction

/** A purchase model of the payment sheet; states: the purchase's states as they come. */
interface Model {
    fun getStates(): Flow<AsyncState<Any>>
}

/** The state of a purchase, shared by its model. */
class PurchaseState2 {
    val states = MutableStateFlow<AsyncState<Any>>(AsyncState.Loading)
}

/** A model made of its action and the state it moves. */
abstract class BaseModel(
    protected val action: BaseAction,
    protected val state: PurchaseState2,
) : Model {
    override fun getStates(): Flow<AsyncState<Any>> = state.states
}
