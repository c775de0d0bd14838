/*
 * Runs one content load for a token revocation: it publishes a loading event, asks the use case's
 * repository for content, then publishes one wrapped result. A successful load completes as
 * RevokeSuccess and any failure other than no internet as RevokeFailure, both with the params'
 * data. A no-internet failure instead yields a result whose retry handler builds a RetryLambda
 * from the same use case, params and store.
 */
package app.spay

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

internal class ContentLoadLambda(
    private val useCase: RevokeRefreshTokenUseCase,
    private val params: RevokeRefreshTokenUseCaseParams,
    private val refreshTokenStore: qm.y_2
) {
    suspend fun run() {
        useCase.eventPublisher.publishEvent(LoadingEvent(ShowLoadingScreen()))
        val accountInfo = useCase.repository.loadContent()
        val wrapHandleResult = when (accountInfo) {
            is ContentResponse.Failure ->
                if (accountInfo.error == ErrorEntity.NoInternet) {
                    // Without a connection the result carries a retry action.
                    NoInternetResult(RetryHandler(RetryLambda(useCase, params, refreshTokenStore, null, 11)))
                } else {
                    CompletedResult(RevokeFailure(params.data))
                }
            is ContentResponse.Success -> CompletedResult(RevokeSuccess(params.data))
        }
        // Every branch reaches this line, so a run that gets here has emitted the loading event
        // first and then this result.
        useCase.eventPublisher.publishEvent(wrapHandleResult)
    }
}
