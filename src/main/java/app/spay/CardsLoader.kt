/*
 * Loads the user's card list for the full-emission flow and reports each result through the event
 * sender. A single-tool session first gets a loading screen. The cards flow (run on
 * Dispatchers.IO) is combined with the authorized-cards flow, merged into one result, shifted onto
 * the caller's context and handed to CardsCollector. Without a request body, nothing loads and
 * EmptyState is sent.
 */
package app.spay

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import spay.sdk.domain.model.request.ListOfCardsRequestBody

class CardsLoader(
    private val cardListLoader: BonusPaymentsState,
    internal val cardListState: EventSender,
    private val merchantDataState: OrderScreenInteractor,
    internal val checkProcessInteractor: SdkAuthInteractor,
    private val paymentConfirmationMethod: FeatureConfig,
    private val showBonusesUseCase: PaymentStateHolder,
    private val analyticsReporter: BnplDependency,
) : FlowUseCase<GetFullEmissionUseCaseRequestParams>() {

    override suspend fun execute(
        params: GetFullEmissionUseCaseRequestParams,
        context: CoroutineContext,
    ) {
        loadCards(params, context)
    }

    suspend fun loadCards(
        params: GetFullEmissionUseCaseRequestParams,
        context: CoroutineContext,
    ) {
        // The cast throws ClassCastException if the interactor is not a SessionRepository.
        val listTool = (merchantDataState as SessionRepository).getToolList()
        // A null list or any size other than 1 skips the loading screen.
        if (listTool != null && listTool.size == 1) {
            cardListState.emit(
                ShowLoadingScreen(
                    FullEmissionLoading())
            )
        }
        val listCardsRequestBody: ListOfCardsRequestBody?

        listCardsRequestBody = params.listOfCardsRequestBody

        if (listCardsRequestBody != null) {
            val cardsFlow = flowSources(
                getListOfCardsParams = GetListOfCardsParams(params.authorization, listCardsRequestBody),
                cardListLoader = cardListLoader,
                dispatcher = Dispatchers.IO
            )
            // combine emits only after both flows have produced a value, then again on each new
            // value from either.
            authCardsFlow(
                params = params,
            )
                .combine(
                    flow = cardsFlow,
                    transform = { cardWithAuth, list ->
                        if (list is Success && cardWithAuth is Success) {
                            Success(transformCardsWithInAppOrAuth(list.body, cardWithAuth.body))
                        } else {
                            if (list is Success) {
                                list
                            } else {
                                // With the card list failing, an auth error or empty state is
                                // passed on; otherwise the list's own result is.
                                if (cardWithAuth is ErrorResult) {
                                    cardWithAuth
                                } else if (cardWithAuth is EmptyState) {
                                    cardWithAuth
                                } else {
                                    list
                                }
                            }
                        }
                    }
                )
                .flowOn(context)
                .onEach(CardsCollector(this, params, context))
                .collect()
        } else {
            tq.d.a.apply {
                k("ELSE BRANCH ERROR")
                b("Unpredictable case")
            }
            // The listener gets EmptyState in place of any card result.
            cardListState.emit(EmptyState.INSTANCE)
        }
    }
}
