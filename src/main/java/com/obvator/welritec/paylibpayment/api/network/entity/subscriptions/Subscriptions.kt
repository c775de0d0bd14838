package com.obvator.welritec.paylibpayment.api.network.entity.subscriptions

/** What the backend answers when a subscription's payment method is changed. */
class ChangePaymentMethodPayload

/** A subscription bought by the user. */
class PurchaseSubscription

/** The details of one subscription. */
class PurchaseSubscriptionInfo
