/*
 * Works out how many bonuses to show for paying with the chosen tool. If the one-of bonus mode is
 * on, the pay strategy is paying with bonuses and the tool's precalculated bonuses parse to
 * nonzero, it takes a count from the bonus response. Otherwise, if the bonus feature is on and the
 * strategy isn't paying with the payment account, it uses the tool's precalculated bonuses. A zero
 * or missing order amount gives 0 in both branches.
 */
package app.spay

import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

/** Количество бонусов, учитываемых при оплате выбранным инструментом. */
internal fun getBonusesToPayment(
    orderScreenHandler: OrderScreenInteractor,
    paymentInteractor: PaymentInteractor,
    paymentToolInfo: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
    analyticsReporter: SpasiboBonusesResponseBody?,
    addBonusesInPayment: Boolean,
    userFlags: ListOfCardsResponseBody?
): Int {
    val featureConfig = orderScreenHandler.featureConfig
    val intValue = userFlags?.orderInfo?.orderAmount?.amount ?: 0L
    val isAmountCompleteWithBonuses = intValue == 0L
    val isFlagPaymentBonus = FeatureFlags.isBonusesModeEnabled(featureConfig, BonusesMode.ONE_OF)
    // Both interactors must be PaymentInteractorImpl, or the casts throw ClassCastException.
    val isPayWithBonusesStrategy =
        (orderScreenHandler.paymentInteractor as PaymentInteractorImpl).payStrategyFlow.state.value is PayStrategy.PayWithBonuses
    val isPayBonusAvailable =
        isFlagPaymentBonus && isPayWithBonusesStrategy && SpayUtils2.parseIntOrZero(paymentToolInfo?.precalculateBonuses) != 0

    val showBonusFlag: Boolean = FeatureFlags.isFeatureEnabled(featureConfig, FeatureFlag.S_BONUSES, null)
    val cardPayState =
        (paymentInteractor as PaymentInteractorImpl).payStrategyFlow.state.value == PayStrategy.PayWithPaymentAccount
    val isBonusEnabled = showBonusFlag && !cardPayState

    // addBonusesInPayment picks bonusesIsDeducted over bonusesWithoutDeduction; a missing response
    // or field counts as 0.
    val getBonusesPayment =
        if (addBonusesInPayment) analyticsReporter?.precalculateBonusesInfo?.bonusesIsDeducted
        else analyticsReporter?.precalculateBonusesInfo?.bonusesWithoutDeduction

    val checkPayBonus = getBonusesPayment ?: 0

    return when {
        isPayBonusAvailable && !isAmountCompleteWithBonuses -> checkPayBonus
        else -> {
            val getBonusesPayment =
                SpayUtils2.parseIntOrZero(paymentToolInfo?.precalculateBonuses)

            return when {
                isBonusEnabled && !isAmountCompleteWithBonuses -> getBonusesPayment
                else -> 0
            }
        }
    }
}
