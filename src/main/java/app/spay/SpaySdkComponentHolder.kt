package app.spay

import androidx.lifecycle.ViewModelProvider

/**
 * The SDK's component as the order screen reads it: set once the session's order is loaded; its
 * order part builds PaymentOrderViewModel over that session.
 */
internal object SpaySdkComponentHolder {
    @JvmStatic
    var component: Component? = null

    class Component(session: SessionRepository) {
        val orderComponent = OrderComponent(session)
    }

    class OrderComponent(private val session: SessionRepository) {
        fun viewModelFactory(): ViewModelProvider.Factory =
            ViewModelFactory2(mapOf(PaymentOrderViewModel::class.java to ij.a_2 { PaymentOrderViewModel(session) }))

        /** Nothing more to set up: the session holds the order already. */
        fun initialize() = Unit
    }
}
