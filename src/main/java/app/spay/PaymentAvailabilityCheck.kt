/*
 * Boolean check on the pay strategy value held at call time.
 */
package app.spay

import spay.sdk.domain.model.PayStrategy

internal class PaymentAvailabilityCheck(
    private val paymentState: SessionRepository,
    private val settings: GetBindingIdUseCase
) : () -> Boolean {

    override fun invoke(): Boolean {
        // && binds before ||: true for the payment-account strategy, or for bonuses only when
        // bonus payment is enabled in ONE_OF mode.
        return paymentState.payStrategyHolder.payStrategyFlow.value == PayStrategy.PayWithBonuses &&
                SpayUtils.isBonusesPaymentEnabled(settings.resources, BonusesMode.ONE_OF) ||
                paymentState.payStrategyHolder.payStrategyFlow.value == PayStrategy.PayWithPaymentAccount
    }
}
