package ru.evtatia.sdk.march

/**
 * A request a feature's logic hands to an executor: the executor gets the [RESULT] and
 * [transform] turns it into the next action.
 */
interface Command<RESULT, ACTION> {
    val transform: (RESULT) -> ACTION
}
