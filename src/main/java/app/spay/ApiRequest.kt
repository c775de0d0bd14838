/*
 * Returns a bonus amount for a payment. The given value is kept only for PayWithBonuses when
 * ONE_OF mode is supported; otherwise the amount comes from the tool's precalculated bonuses, or
 * is 0.
 */
package app.spay

import spay.sdk.domain.model.PayStrategy

class ApiRequest(
    val paymentMethod: FeatureConfig,
) : suspend (ReadBytesState, Int, PayStrategy) -> Int {

    override suspend fun invoke(readBytesState: ReadBytesState, bonusesFlag1: Int, payStrategy1: PayStrategy): Int {
        var bonusesFlag = bonusesFlag1

        val payWithBonuses = payStrategy1 == PayStrategy.PayWithBonuses

        if (!payWithBonuses || !paymentMethod.isBonusesSupported(BonusesMode.ONE_OF)) {
            // The payment-account strategy yields 0 even when S_BONUSES is enabled.
            bonusesFlag = if (payStrategy1 !is PayStrategy.PayWithPaymentAccount) {
                if (paymentMethod.isFeatureEnabled(FeatureFlag.S_BONUSES, null)) {
                    readBytesState.tool?.precalculateBonuses.toIntOrZero()
                } else {
                    0
                }
            } else {
                0
            }
        }
        return bonusesFlag
    }
}
