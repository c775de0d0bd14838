package ru.evtatia.sdk.march

/**
 * What the runtime gives a feature's logic: showState shows a state and waits for the next action
 * from the view, showEffect sends a one-off effect, source waits for the next action.
 */
class RuntimeViewModelDependencies<STATE, ACTION, EFFECT>(
    val showState: suspend (STATE) -> ACTION,
    val showEffect: suspend (EFFECT) -> Unit,
    val source: suspend () -> ACTION
)
