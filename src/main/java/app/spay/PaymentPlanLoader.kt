/*
 * Builds and starts the payment plan pipeline for one request. It asks the repository for a plan
 * flow and, when the session pays with bonuses and a bonuses body exists, builds a bonuses flow
 * that runs on Dispatchers.IO. One source is picked and combined with the given flow, wrapped in
 * PlanResponseFlow on the dispatcher held in scope, and launched with a per-item handler in the
 * caller's scope. invoke returns the same params at once and does not wait for any results.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import spay.sdk.domain.model.PayStrategy

class PaymentPlanLoader(
    private val requestParams: PaymentPlanRequest,
    private val repository: DialogCallback,
    private val flow: Flow<*>,
    private val scope: CoroutineDispatcher
) : suspend (CoroutineScope) -> PaymentPlanRequest {

    override suspend fun invoke(coroutineScope: CoroutineScope): PaymentPlanRequest {

        // loadPaymentPlan may return null, which the when below checks.
        val getPaymentPlanFlow = requestParams.run {
            repository.loadPaymentPlan(
                authorization,
                planRequestBody
            )
        }

        // bonuses are only requested when paying with bonuses and a bonuses body is present
        val loadBonusesFlow =
            if ((repository.stateRepository as SessionStateRepository).payStrategyState.payStrategyFlow.value == PayStrategy.PayWithBonuses
                && requestParams.bonusesRequestBody != null)
                // Reaching this branch needs stateRepository to be a SessionStateRepository, or
                // the cast above throws ClassCastException.
                SuspendBlockFlow(
                    BonusesLoadContinuation(
                        repository.bonusesSource,
                        BonusesUseCaseParams(
                            requestParams.authorization, requestParams.bonusesRequestBody
                        ),
                        Dispatchers.IO,
                        null
                    )
                )
            else
                null

        // The plan flow wins: if it is non-null, the bonuses flow is not used, and
        // FallbackTransform runs on flow only when both are null.
        val stateFLow: Flow<*> = when {
            (getPaymentPlanFlow != null) -> tm.c1_2(
                getPaymentPlanFlow,
                flow,
                PlanCombineTransform(3, 0, null),
                1
            )
            (loadBonusesFlow != null) -> tm.c1_2(
                loadBonusesFlow,
                flow,
                PlanCombineTransform(3, 1, null),
                1
            )
            else -> flow
                .transformLatest(
                    FallbackTransform(3, null)
                )
        }
        // flowOn moves the upstream work onto the scope dispatcher, while collection stays in the
        // caller's coroutine.
        val paymentPlanResponseStateFlow =
            PlanResponseFlow(stateFLow, repository, requestParams, scope, 1).flowOn(scope)

        // launchIn starts a job tied to coroutineScope, so cancelling that scope stops the
        // pipeline.
        OnEachFlow(6, paymentPlanResponseStateFlow, com.google.firebase.datastorage.c_2(4, repository, null))
            .launchIn(coroutineScope)

        // The same request object that was passed in is returned unchanged.
        return requestParams
    }

}
