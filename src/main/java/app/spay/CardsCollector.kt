package app.spay

import kotlin.coroutines.CoroutineContext

/** Hands each combined card-list result of a loader's run (its params, on its context) to the loader's card list state. */
internal class CardsCollector(
    private val loader: CardsLoader,
    val params: GetFullEmissionUseCaseRequestParams,
    val context: CoroutineContext
) : suspend (BaseResult) -> Unit {
    override suspend fun invoke(result: BaseResult) = loader.cardListState.emit(result)
}
