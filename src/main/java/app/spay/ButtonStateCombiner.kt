package app.spay

import kotlin.coroutines.Continuation

/** The BNPL offer's main button: titled from the offer, pressable once the offer has a plan. */
class ButtonStateCombiner(arity: Int, kind: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(terms: Any?, title: Any?): Any? =
        BnplButtonState(title as String? ?: "", !(terms as List<*>?).isNullOrEmpty(), false)
}
