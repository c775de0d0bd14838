package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import spay.sdk.domain.model.response.ContentResponse

/** Loads the card list once from the loader's repository on dispatcher: Success with the cards, or ErrorResult. */
fun flowSources(
    getListOfCardsParams: GetListOfCardsParams,
    cardListLoader: BonusPaymentsState,
    dispatcher: CoroutineDispatcher
): Flow<BaseResult> = flow {
    when (val answer = (cardListLoader.config as SpayRepository).loadCards(getListOfCardsParams.listOfCardsRequestBody)) {
        is ContentResponse.Success -> emit(Success(answer.data))
        is ContentResponse.Failure -> emit(ErrorResult(answer.error))
    }
}.flowOn(dispatcher)
