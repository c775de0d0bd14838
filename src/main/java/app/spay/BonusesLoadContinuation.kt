/*
 * Loads the bonus balance as a flow: it emits a loading state, requests bonuses through the
 * state's config, and then emits exactly one outcome. A no-internet failure yields a retry token,
 * and a positive points limit yields the bonuses result. Every other case clears the bonus flags
 * and emits the default result.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class BonusesLoadContinuation(
    private val state: BonusPaymentsState,
    private val params: BonusesUseCaseParams,
    private val callContext: qm.y_2
) {
    suspend fun invoke(flowCollector: FlowCollector<BaseResult>) {
        var result: BaseResult = BaseResultConstants.ALT_INSTANCE
        flowCollector.emit(LoadingState(BarUpdateTask()))

        when (val response = (state.config as ActivityRef).requestBonuses(params.spasiboBonusesRequestBody)) {
            is ContentResponse.Failure -> {
                if (response.error == ErrorEntity.NoInternet) {
                    // Offer a retry that reloads the bonuses
                    result = AuthToken(
                        BindingFlowContinuation(state, params, callContext, 10)
                    )
                } else {
                    BonusPaymentsState.clearBonusFlags(state)
                }
            }

            is ContentResponse.Success -> {
                val success = response.data
                val info = success?.loyaltyAppInfo
                // A missing payload, missing app info or a limit of 0 all count as no bonuses, so
                // only a limit of 1 or more produces a SpasiboBonusesResult.
                if (info == null || info.maxPointsAmount <= 0) {
                    BonusPaymentsState.clearBonusFlags(state)
                } else {
                    result = SpasiboBonusesResult(success)
                }
            }
        }

        flowCollector.emit(result)
    }
}
