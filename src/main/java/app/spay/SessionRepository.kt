/*
 * Holds the payment session's fetched session-id, card-list and payment-plan responses in memory
 * and republishes them through state flows that screens observe. The card and plan setters each
 * rebuild the combined order-screen value from whatever the other has already stored, so either
 * may be set first. The order-screen value is null until usable card data is present. resetByStage
 * clears a subset of this state chosen by the ActionType mapped from a stage number.
 */
package app.spay

import app.device.AuthParams
import app.image.ActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import spay.sdk.domain.model.FraudMonInfo
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.mapToPaymentPlanBnplResponseBody

/**
 * Plain fields keep the latest raw responses, and the MutableStateFlow fields carry what observers
 * see; each setter writes both, and the class adds no locking around them.
 */
class SessionRepository(
    scope: CoroutineScope
) : OrderScreenInteractor, PaymentSource {

    private var merchantData: MerchantData? = null
    private var token: String? = null
    var isProcessing: Boolean = false
    var fraudInfo: FraudMonInfo? = null
    private var step: Int = 0
    var scenario: HelperScenario? = null
    var errorText: String? = null
    /**
     * Remembers the additional argument of the last setCardsResponse call; getCardsResponseFor
     * compares against it, so null, true and false are three distinct states.
     */
    private var cardsFlag: Boolean? = null

    override var pool = AuthParams(3)

    /**
     * Stored as Success<*>, so every read casts data to the expected body type.
     */
    private var sessionIdResponse: ContentResponse.Success<*>? = null
    private var cardsResponse: ContentResponse.Success<*>? = null
    private var paymentPlanResponse: ContentResponse.Success<*>? = null

    private val sessionResponseState = MutableStateFlow<ContentResponse.Success<*>?>(null)

    private val loadingState = MutableStateFlow<Boolean?>(true)
    val loadingFlow: StateFlow<Boolean?> = loadingState.asStateFlow()

    private val orderScreenState = MutableStateFlow<OrderScreenDataResponse?>(null)
    override val orderScreenFlow: StateFlow<OrderScreenDataResponse?> = orderScreenState.asStateFlow()


    private val errorState = MutableStateFlow<String?>(null)

    private val cardsErrorState = MutableStateFlow<String?>(null)

    /**
     * Starts as null because paymentPlanResponse, declared earlier, is still null when this
     * initializer runs in declaration order.
     */
    private val paymentPlanState = MutableStateFlow<PaymentPlanBnplResponseBody?>(paymentPlanResponse?.data as PaymentPlanBnplResponseBody?)

    private val cardsDataState = MutableStateFlow<ListOfCardsResponseBody?>(cardsResponse?.data as ListOfCardsResponseBody?)

    private val bannerListState = MutableStateFlow<List<ListOfCardsResponseBody.PromoInfo.BannerData>?>(null)

    private val merchantInfoState = MutableStateFlow<ListOfCardsResponseBody.MerchantInfo?>(null)
    override val merchantInfoFlow: StateFlow<ListOfCardsResponseBody.MerchantInfo?> = merchantInfoState.asStateFlow()

    private val defaultValue = ""
    private val expandedIds = LinkedHashSet<String>()

    /**
     * Starts at "-1", the same value getSessionId returns when no session response is stored.
     */
    @JvmField val sessionIdState = MutableStateFlow("-1")

    override var pendingToken = defaultValue

    private val counterState = MutableStateFlow(0)
    val counterFlow: StateFlow<Int?> = counterState.asStateFlow()

    private val emptyState = MutableStateFlow(EmptyState())
    override val emptyFlow: StateFlow<EmptyState?> = emptyState.asStateFlow()

    private val payStrategyState = MutableStateFlow<PayStrategy?>(PayStrategy.BasePay)
    override val payStrategyFlow: StateFlow<PayStrategy?> = payStrategyState.asStateFlow()


    /**
     * Amount of the first BNPL payment in the current order-screen data, or 0 when the data, plan,
     * graph or payment list is missing or empty.
     */
    override val first: Long
        get() { val data = orderScreenFlow.value
        val plan = data?.paymentPlanBnplResponseBody
        val nextPayment = plan?.graphBnpl?.payments?.firstOrNull()

        return nextPayment?.amount ?: 0L
        }

    /**
     * Returns the stored cards only when they were saved with the same flag; for example, cards
     * set with additional = null are not returned for a request with false.
     */
    private fun getCardsResponseFor(isAdditional: Boolean?): ContentResponse.Success<*>? {
        return if (cardsFlag == isAdditional) cardsResponse else null
    }

    /**
     * Stages whose ActionType is not listed below leave all state untouched.
     */
    fun resetByStage(stage: Int) {
        when (ActionType.fromStage(stage)) {
            ActionType.Active -> {
                sessionIdResponse = null
                sessionResponseState.apply { value = null }
            }

            ActionType.LoyaltyCards -> {
                cardsResponse = null
                sessionResponseState.apply { value = null }
                cardsErrorState.apply { value = null }
            }

            ActionType.PaymentPlan -> {
                paymentPlanResponse = null
                sessionResponseState.apply { value = null }
            }

            // Drops all three cached responses, the order screen and both error texts, but leaves
            // paymentPlanState and cardsDataState holding their last values.
            ActionType.WithoutPunctuate -> {
                sessionIdResponse = null
                cardsResponse = null
                paymentPlanResponse = null
                sessionResponseState.apply { value = null }
                updateOrderScreenData(null)
                errorText = null
                cardsErrorState.apply { value = null }
            }

            // Widest reset; it still leaves cardsFlag, the banner and merchant-info flows and
            // pendingToken as they were.
            ActionType.Sleep -> {
                paymentPlanState.apply { value = null }
                cardsDataState.apply { value = null }
                sessionIdResponse = null
                cardsResponse = null
                paymentPlanResponse = null
                sessionResponseState.apply { value = null }
                updateOrderScreenData(null)
                errorText = null
                cardsErrorState.apply { value = null }
                isProcessing = false
                fraudInfo = null
                counterState.apply { value = 0 }
                emptyState.apply { value = EmptyState() }
                merchantData = null
            }

            ActionType.None -> {
                merchantData = null
            }

            else -> {}
        }
    }

    /**
     * Precondition: success.data must be a PaymentPlanBnplResponseBody or null, or the hard cast
     * below throws ClassCastException.
     */
    override fun setPaymentPlanResponse(success: ContentResponse.Success<*>) {
        paymentPlanResponse = success
        paymentPlanState.apply { value = paymentPlanResponse?.data as PaymentPlanBnplResponseBody? }
        // Uses only cards saved with additional = false; if the cards were saved with true or
        // null, the order screen becomes null even though a plan is now stored.
        val cards = getCardsResponseFor(isAdditional = false)
        val cardsData = cards?.data as? ListOfCardsResponseBody
        val paymentPlanData = paymentPlanResponse?.data as? PaymentPlanBnplResponseBody
        // Builds a fresh value rather than copying, so anything merged earlier through
        // updateOrderScreenData is replaced.
        orderScreenState.apply { value = if (cardsData != null) OrderScreenDataResponse(cardsData, paymentPlanData, null) else null }
    }

    /**
     * Updates the banner, merchant-info and card flows first, then rebuilds the order screen with
     * whatever payment plan is already cached.
     */
    fun setCardsResponse(cards: ContentResponse.Success<*>, additional: Boolean?) {
        cardsResponse = cards
        cardsFlag = additional
        val cardsData = cardsResponse?.data as? ListOfCardsResponseBody
        bannerListState.apply { value = cardsData?.promoInfo?.bannerList }
        merchantInfoState.apply { value = cardsData?.merchantInfo }
        cardsDataState.apply { value = cardsResponse?.data as ListOfCardsResponseBody? }
        // Always finds the cards just stored, since cardsFlag was set to this same value two lines
        // above.
        val cards = getCardsResponseFor(isAdditional = additional)
        val cardsDataCheck = cards?.data as? ListOfCardsResponseBody
        val paymentPlanData = paymentPlanResponse?.data as? PaymentPlanBnplResponseBody
        // Worked cases: two tools with additionalCards null gives true; three tools with
        // additionalCards false gives false; a previous order screen that already had
        // moreThanOneCard keeps it true regardless.
        val paymentToolInfo = cardsDataCheck?.paymentToolInfo
        // When several cards are possible, an explicit additionalCards value has the last word
        val moreThanOne = orderScreenFlow.value?.moreThanOneCard == true ||
                ((paymentToolInfo?.additionalCards == true || (paymentToolInfo?.toolList?.size ?: 0) > 1) &&
                        (paymentToolInfo?.additionalCards ?: true))
        orderScreenState.apply { value = if (cardsDataCheck != null) OrderScreenDataResponse(cardsDataCheck, paymentPlanData, null, moreThanOne) else null }
    }

    /**
     * A non-null response is merged into the existing value with copy, so if the current value is
     * null it stays null; only a null argument clears the screen. moreThanOneCard is recomputed
     * without the additionalCards == false guard used in setCardsResponse, so two tools with
     * additionalCards false give true here.
     */
    fun updateOrderScreenData(response: OrderScreenDataResponse?) {
        response?.let { data ->
            orderScreenState.apply {
                value = value?.copy(
                    listOfCardsResponseBody = data.listOfCardsResponseBody,
                    paymentPlanBnplResponseBody = data.paymentPlanBnplResponseBody,
                    spasiboBonusesResponseBody = data.spasiboBonusesResponseBody,
                    moreThanOneCard = data.listOfCardsResponseBody.paymentToolInfo?.additionalCards == true ||
                            (data.listOfCardsResponseBody.paymentToolInfo?.toolList?.size ?: 0) > 1
                )
            }
        } ?: orderScreenState.apply { value = null }
    }

    /**
     * Converts the parts plan to the regular plan body, then follows the same path as
     * setPaymentPlanResponse, including its additional = false card lookup.
     */
    fun setPartsPaymentPlan(response: PartsPaymentPlanBnplResponseBody) {
        paymentPlanResponse = ContentResponse.Success(response.mapToPaymentPlanBnplResponseBody())
        paymentPlanState.apply { value = paymentPlanResponse?.data as PaymentPlanBnplResponseBody? }
        val cards = getCardsResponseFor(isAdditional = false)
        val cardsData = cards?.data as? ListOfCardsResponseBody
        val paymentPlanData = paymentPlanResponse?.data as? PaymentPlanBnplResponseBody
        orderScreenState.apply { value = if (cardsData != null) OrderScreenDataResponse(cardsData, paymentPlanData, null) else null }
    }

    /**
     * Reads the cached cards directly, ignoring cardsFlag, so it returns tools whichever flag they
     * were saved with.
     */
    fun getToolList(): List<ListOfCardsResponseBody.PaymentToolInfo.Tool>? {
        return (cardsResponse?.data as? ListOfCardsResponseBody)?.paymentToolInfo?.toolList
    }

    fun getMerchantData(): MerchantData? {
        return merchantData
    }

    fun setMerchantData(data: MerchantData?) {
        merchantData = data
    }

    /**
     * Falls back to "-1" when no session response is stored or its data is not a
     * SessionIdResponseBody.
     */
    fun getSessionId(): String {
        return (sessionIdResponse?.data as? SessionIdResponseBody)?.sessionId ?: "-1"
    }

    fun getSessionIdResponseBody(): SessionIdResponseBody? {
        return sessionIdResponse?.data as? SessionIdResponseBody
    }
}
