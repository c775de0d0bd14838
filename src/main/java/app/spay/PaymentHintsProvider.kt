/*
 * Works out which payment hint, if any, the order screen shows. It reads current snapshots of the
 * card list, BNPL plan and merchant info held by the order view model, and the SDK state store's
 * state. buildHints checks the cases in a fixed order, and the first one that matches decides, so
 * it returns at most one hint. The helper predicates re-read the `.value` of each flow on every
 * call, so one buildHints pass can mix values if the flows change meanwhile. paymentData and
 * hintSource are cast to OrderScreenViewModel and SdkStateStore, so any other implementation
 * throws ClassCastException.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.api.SPayHelpers
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class PaymentHintsProvider(
    val sdkParams: FeatureConfig,
    val paymentData: PaymentSource,
    val hintSource: BnplDependency,
    val listener: Tag?
) {

    /**
     * These casts run when the provider is constructed, so a PaymentSource that is not an
     * OrderScreenViewModel fails at creation rather than at first use.
     */
    val cardsFlow = (paymentData as OrderScreenViewModel).cardsDataState
    val bnplPlanFlow = (paymentData as OrderScreenViewModel).paymentPlanState
    val merchantInfoFlow = (paymentData as OrderScreenViewModel).merchantInfoFlow

    // The first argument of HintHelper is the hint's priority, used for sorting.
    fun buildHints(): List<HintHelper> {
        val helpers = mutableSetOf<HintHelper>()
        val state = (hintSource as SdkStateStore).state
        val data = state.value.data
        // The first three cases handle non-binding states and the rest handle binding states,
        // where the data is a HelpersState.
        val isBinding = data is HelpersState
        // This is empty when the data is not a HelpersState or it has no helpers, so the inner
        // binding checks then add nothing.
        val helpersBanners = (state.value.data as? HelpersState)?.helpers?.banners() ?: emptyList()

        val banners = (paymentData as OrderScreenViewModel).expandedIds
        // Only the first matching case runs, so order matters. For example, a non-binding state
        // with payment 500, order 1000 and BNPL unavailable gets the priority-1 not-enough-money
        // hint, and the merchant binding hint below is never checked.
        when {
            !isBinding && isAmountShortfall() && !isBnplAvailable() ->
                helpers.add(HintHelper(1, ResTextValue(R.string.spay_helper_hint_not_enough_money, emptyList())))

            // The BNPL hint needs the system-side BNPL flag on while the user-side flag is still
            // off.
            !isBinding && getPaymentAmount() != 0L && isAmountShortfall() && isBnplAvailable() && SpayUtils.isFlagEnabled(
                sdkParams, HelperKind.BNPL, ActionSource.BY_SYSTEM
            ) && !SpayUtils.isFlagEnabled(
                sdkParams, HelperKind.BNPL, ActionSource.BY_USER
            ) -> helpers.add(
                HintHelper(
                    priority = 2,
                    hint = ResTextValue(R.string.spay_helper_hint_not_enough_money_but_enough_to_pay_BNPL, emptyList())
                )
            )

            // A null bindingSafeText yields a hint with empty text, not no hint.
            !isBinding
                    && getPaymentAmount() != 0L
                    && merchantInfoFlow.value?.bindingIsNeeded == true -> helpers.add(
                HintHelper(
                    0,
                    TextValue(
                        merchantInfoFlow.value?.bindingSafeText ?: ""
                    )
                )
            )

            // If promoInfo has no hint text, `let` adds nothing. The case has still matched, so no
            // later case runs and the list stays empty.
            isBinding &&
                    isAmountShortfall() &&
                    !isBnplAvailable() &&
                    banners.contains(SPayHelpers.CREDIT_CARD) &&
                    banners.contains(SPayHelpers.SBP) -> cardsFlow.value?.promoInfo?.hint?.let {
                helpers.add(
                    HintHelper(
                        1,
                        TextValue(it)
                    )
                )
            }

            isBinding &&
                    getPaymentAmount() != 0L &&
                    isAmountShortfall() &&
                    !isBnplAvailable() &&
                    !banners.contains(SPayHelpers.CREDIT_CARD) &&
                    banners.contains(SPayHelpers.SBP) -> helpers.add(
                HintHelper(
                    2,
                    ResTextValue(R.string.spay_helper_hint_not_enough_money_transfer, emptyList())
                )
            )

            isBinding &&
                    getPaymentAmount() != 0L &&
                    isAmountShortfall() &&
                    !isBnplAvailable() &&
                    banners.contains(SPayHelpers.CREDIT_CARD) &&
                    !banners.contains(SPayHelpers.SBP) -> helpers.add(
                HintHelper(
                    2,
                    ResTextValue(R.string.spay_helper_hint_not_enough_money_credit_card, emptyList())
                )
            )

            // This catches every remaining binding state, whether or not the amount falls short.
            isBinding -> {
                val typedBanners = mutableListOf<ListOfCardsResponseBody.PromoInfo.BannerData>()

                when {
                    // A single banner with a hint gives a priority-3 hint. A BNPL banner uses the
                    // fixed resource text, and any other type shows the server-sent hint.
                    helpersBanners.size == 1 && helpersBanners.first().hint != null ->
                        helpers.add(
                            HintHelper(
                                3,
                                when (helpersBanners.first().type) {
                                    SPayHelpers.BNPL.tag ->
                                        ResTextValue(R.string.spay_bnpl_helper_text, emptyList())

                                    else -> TextValue(helpersBanners.first().hint!!)
                                }
                            )
                        )

                    // Only BNPL, credit card and SBP banners count. For example, banners [BNPL,
                    // SBP, other] filter to 2, which passes the check below and adds the combined
                    // hint.
                    isBinding && helpersBanners.size > 1 ->
                        typedBanners.addAll(helpersBanners.filter {
                            it.type == SPayHelpers.BNPL.tag ||
                                    it.type == SPayHelpers.CREDIT_CARD.tag ||
                                    it.type == SPayHelpers.SBP.tag
                        })
                }
                if (typedBanners.size >= 2) helpers.add(
                    HintHelper(
                        3,
                        ResTextValue(R.string.spay_all_helpers_text, emptyList())
                    )
                )
            }
        }

        // The set is turned into a new list ordered by CardComparator.prioritySort.
        return helpers.sortedWith(CardComparator.prioritySort)
    }

    /**
     * This is true only when the tool list is non-empty, the BNPL plan is loaded, the system BNPL
     * flag is on, and the largest tool amount covers the first plan payment. Tools with a null
     * amount count as 0, and a missing first payment counts as 0. For example, tools 300 and 800
     * against a first payment of 750 gives 800 >= 750, so true.
     */
    fun isBnplAvailable(): Boolean =
        !cardsFlow.value?.paymentToolInfo?.toolList.isNullOrEmpty()
                && (cardsFlow.value?.paymentToolInfo?.toolList?.maxOf {
            it.amountData?.amount ?: 0L
        } ?: 0L) >= (bnplPlanFlow.value?.graphBnpl?.payments?.get(0)?.amount ?: 0L)
                && bnplPlanFlow.value != null
                && SpayUtils.isFlagEnabled(sdkParams, HelperKind.BNPL, ActionSource.BY_SYSTEM)

    /**
     * With payment 500 and order 1000 this is true. With no tools it is false, whatever the
     * amounts.
     */
    fun isAmountShortfall() =
        !cardsFlow.value?.paymentToolInfo?.toolList.isNullOrEmpty() &&
                getPaymentAmount() < getOrderAmount()

    fun getOrderAmount(): Long {
        // A missing order amount counts as 0, which isBindingNeeded treats as a zero-amount order.
        return cardsFlow.value?.orderInfo?.orderAmount?.amount?.toLong() ?: 0
    }

    /**
     * The amount is resolved in order: the tool chosen in SDK state, then the priority card, then
     * the first listed tool (0 if it has no amount), and 0 when there is no tool list.
     */
    fun getPaymentAmount(): Long {
        (hintSource as SdkStateStore).state.value.tool?.amountData?.let {
            return it.amount
        }
        cardsFlow.value?.paymentToolInfo?.toolList?.firstOrNull { it.priorityCard }
            ?.amountData?.let { return it.amount }
        cardsFlow.value?.paymentToolInfo?.toolList?.let { return it.firstOrNull()?.amountData?.amount ?: 0 }
        return 0
    }

    /**
     * Binding is reported only for zero-amount orders. A null bindingIsNeeded counts as false.
     */
    fun isBindingNeeded(): Boolean {
        return if (getOrderAmount() == 0L)
            merchantInfoFlow.value?.bindingIsNeeded ?: false
        else false
    }
}
