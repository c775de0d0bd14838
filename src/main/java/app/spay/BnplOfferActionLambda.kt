package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The BNPL offer's button work: kind 1 (main button) accepts the offer, kind 0 declines it. */
class BnplOfferActionLambda(
    private val viewModel: BnplOfferViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useCase(kind == 1)
    }
}
