package com.obvator.welritec.paylibnative.ui.core.common

/** An action a purchase model runs against the backend. */
interface BaseAction

/** A purchase model of the payment sheet. */
interface Model

/** The state of a purchase, shared by its model. */
class PurchaseState2

/** A model made of its action and the state it moves. */
abstract class BaseModel(
    protected val action: BaseAction,
    protected val state: PurchaseState2,
) : Model
