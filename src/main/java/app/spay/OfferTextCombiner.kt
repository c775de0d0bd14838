package app.spay

import kotlin.coroutines.Continuation

/** Combines the offer's total and its parsed conditions text into the screen's texts. */
class OfferTextCombiner(arity: Int, kind: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(total: Any?, conditions: Any?): Any? =
        BnplTextState((conditions as ParsedStringData?)?.resultString ?: "", total as String? ?: "")
}
