package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

/**
 * The payment state the BNPL screens read: the chosen pay strategy, the BNPL offer and plan, the
 * selected payment item, the user's approval of the conditions and the approval request's flag
 * (null while none was sent, then its outcome).
 */
class StateStoreImpl : StateStore {
    @JvmField val payStrategy = MutableStateFlow<PayStrategy?>(null)
    @JvmField val bnplOffer = MutableStateFlow<PaymentPlanBnplResponseBody?>(null)
    @JvmField val bnplPlan = MutableStateFlow<PaymentPlanBnplResponseBody?>(null)
    @JvmField val paymentPlan = MutableStateFlow<BnplPlanTerm?>(null)
    @JvmField val approvalChecked = MutableStateFlow(false)
    @JvmField val approvalFlag = MutableStateFlow<Boolean?>(null)
}
