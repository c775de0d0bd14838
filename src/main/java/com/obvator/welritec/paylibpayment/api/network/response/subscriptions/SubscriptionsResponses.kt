package com.obvator.welritec.paylibpayment.api.network.response.subscriptions

import com.obvator.welritec.paylibpayment.api.network.entity.subscriptions.ChangePaymentMethodPayload
import com.obvator.welritec.paylibpayment.api.network.entity.subscriptions.PurchaseSubscription
import com.obvator.welritec.paylibpayment.api.network.entity.subscriptions.PurchaseSubscriptionInfo

/** Answer to changing a subscription's payment method. */
class ChangePaymentMethodResponse(val payload: ChangePaymentMethodPayload?)

/** Answer to enabling, disabling or resetting a subscription; nothing in it is read. */
class SubscriptionDefaultResponse

/** Answer to listing the user's subscriptions. */
class SubscriptionsResponse(val payload: Payload?) {
    class Payload(val purchaseSubscriptions: List<PurchaseSubscription>?)
}

/** Answer to asking for one subscription. */
class SubscriptionInfoResponse(val payload: PurchaseSubscriptionInfo?)
