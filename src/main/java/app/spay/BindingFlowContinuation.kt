/*
 * Runs one deferred operation picked by an integer kind code. The target and params are stored
 * untyped and cast to the pair of types that kind expects. Kinds 3, 10 and 12 return a
 * CollectAdapter wrapping a load continuation. Every other kind makes a suspending call on the
 * target with callContext. If kind does not match the stored objects, invoke fails with a
 * ClassCastException.
 */
package app.spay

import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.request.PayBindingOtpRequestBody

/**
 * The kind must match the concrete types of target and params, and nothing checks this at
 * construction.
 */
class BindingFlowContinuation(
    private val target: Any,
    private val params: Any,
    private val callContext: qm.y_2,
    private val kind: Int
) {
    /**
     * The result type depends on kind, so callers must know which kind they built.
     */
    suspend fun invoke(): Any? {
        // Any kind outside 0 to 13, including a negative one, falls to the else branch and needs
        // CreateBindingOtpUseCaseParams.
        return when (kind) {
            // Kind 0 is the only branch that routes to a DialogCallback rather than SpayUtils2 or
            // a flow wrapper.
            0 -> (target as DialogCallback).handle(params as DialogParams, callContext)
            1 -> (target as SpayUtils2).runSuspend(params as CreateOtpParams, callContext)
            2 -> (target as SpayUtils2).runSuspend(params as PayBindingOtpRequestBody, callContext)
            // Builds the flow and returns it; the caller collects it
            3 -> CollectAdapter(
                task = CardsLoadContinuation(
                    target as BonusPaymentsState,
                    params as GetListOfCardsParams,
                    callContext
                )
            )

            4 -> (target as SpayUtils2).runSuspend(params as SdkAuthParams, callContext)
            5 -> (target as SpayUtils2).runSuspend(params as SubscriptionMapper, callContext)
            6 -> (target as SpayUtils2).runSuspend(params as GetSessionIdRequestParams, callContext)
            7 -> (target as SpayUtils2).runSuspend(params as GetFullEmissionUseCaseRequestParams, callContext)
            8 -> (target as SpayUtils2).runSuspend(params as ConfirmBindingOtpParams, callContext)
            9 -> (target as SpayUtils2).runSuspend(params as BindingSessionIdRequestBody, callContext)
            10 -> CollectAdapter(
                task = BonusesLoadContinuation(
                    target as BonusPaymentsState,
                    params as BonusesUseCaseParams,
                    callContext
                )
            )

            11 -> (target as SpayUtils2).runSuspend(params as RevokeRefreshTokenUseCaseParams, callContext)
            // Kind 3 also takes GetListOfCardsParams, but kind 12 casts the target to ParamsHolder
            // instead of BonusPaymentsState.
            12 -> CollectAdapter(
                task = ParamsLoadContinuation(
                    target as ParamsHolder,
                    params as GetListOfCardsParams,
                    callContext
                )
            )

            13 -> (target as SpayUtils2).runSuspend(params as ConfirmOtpCodeUseCaseRequestParams, callContext)
            else -> (target as SpayUtils2).runSuspend(params as CreateBindingOtpUseCaseParams, callContext)
        }
    }
}
