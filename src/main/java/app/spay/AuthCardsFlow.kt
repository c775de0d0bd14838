package app.spay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The SDK auth of the cards request: EmptyState without an auth body, else the interactor's answer
 * with its body as Success and an API error as ErrorResult; other failures pass as they are.
 */
internal fun CardsLoader.authCardsFlow(params: GetFullEmissionUseCaseRequestParams): Flow<BaseResult> = flow {
    val body = params.sdkAuthRequestBody ?: return@flow emit(EmptyState.INSTANCE)
    emit(
        when (val result = checkProcessInteractor.authenticate(body)) {
            is SdkAuthResult -> Success(result.sdkAuthResponseBody)
            is ShowPayResultError -> ErrorResult(result.sPayApiError)
            else -> result
        }
    )
}
