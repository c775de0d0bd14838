package com.obvator.welritec.paylibnative.ui.widgets.paymentways

/** A widget of the payment ways list (the card, the T-Bank way); it adds no members of its own. */
interface PaymentWaysListener
