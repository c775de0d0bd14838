/*
 * Runs the binding session id request as one suspendable step. It shows the loading screen, stops
 * with an AccessDenied error when the PAY_BINDING flag is off, fetches the IP address, then
 * requests the session id. Whatever action results is handed to the payment repository.
 */
package app.spay

import qm.y_2
import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SessionIdResponseBody

class GetBindingSessionIdCoroutine(
    private val store: BindingSessionStore,
    private val bindingSessionIdRequestBody: BindingSessionIdRequestBody,
    private val scope: y_2,
) {
    suspend fun run() {
        store.paymentRepository.handleAction(Action.ShowLoadingScreen(LoadingScreenParams()))
        if (!isFlagEnabled(store.logger, SpayFeatureFlag.PAY_BINDING, null)) {
            store.paymentRepository.handleAction(Action.HandleBindingOtpError(ErrorEntity.AccessDenied))
            return
        }
        // Look up the IP address through the schema of the current stand before asking for the session id
        val config = store.configHolder.config ?: throw MissingConfigException
        // ipUrl is null when no schema matches the current stand, and it is still passed to
        // fetchIp as null.
        val ipUrl = config.schemas.firstOrNull { it?.stand == SpayUiEvent.currentStand() }?.getIpUrl
        store.ipRepository.fetchIp(ipUrl)
        val nextState = when (val result = store.sessionStore.getBindingSessionId(bindingSessionIdRequestBody)) {

            is ContentResponse.Failure -> {
                // A missing network leads to a retry state. Its continuation carries the same
                // store, body and scope, so the retry repeats this step with the same input. Every
                // other failure becomes a binding OTP error.
                if (result.error is ErrorEntity.NoInternet) Action.RetryState(
                    RetryRequest(
                        BindingFlowContinuation(
                            store,
                            bindingSessionIdRequestBody,
                            scope
                        )
                    )
                )
                else Action.HandleBindingOtpError(result.error)
            }

            is ContentResponse.Success -> {
                Action.HandleSessionIdData(result.data)
            }
        }
        store.paymentRepository.handleAction(nextState)
    }
}
