package com.obvator.welritec.paylibdomain.api.entity

/** How a payment in an outside app (SberPay, SBP bank, T-Pay) came back to the sheet. */
sealed class FinishReason {
    object SbolPayCompleted : FinishReason()

    object SbolPayCompletedWithState : FinishReason()

    object SbpPayCompletedWithState : FinishReason()

    object TPayCompletedWithState : FinishReason()
}
