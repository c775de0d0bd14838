package ru.evtatia.sdk.kassa.payments.metrics

import ru.evtatia.sdk.kassa.payments.model.DefaultState
import ru.evtatia.sdk.kassa.payments.payment.PaymentHolder
import ru.evtatia.sdk.kassa.payments.payment.PaymentState

// Factory that creates appropriate ReadState instance based on PaymentState and PaymentHolder state
internal class PaymentMetricsFactory(
    private val paymentConfig: PaymentState,
    private val paymentOptions: PaymentHolder
) : () -> ReadState {

    // Creates appropriate ReadState instance based on current payment state and options availability
    override fun invoke(): ReadState {
        // Order matters. DefaultState wins even when options exist and saving is enabled; the
        // third state covers every remaining case, including no options.
        return when {
            paymentConfig.state == DefaultState -> {
                ReadStateFirst()
            }

            paymentOptions.hasOptions() && paymentOptions.isSaveEnabled() -> {
                ReadStateSecond()
            }

            else -> {
                ReadStateThird()
            }
        }
    }
}
