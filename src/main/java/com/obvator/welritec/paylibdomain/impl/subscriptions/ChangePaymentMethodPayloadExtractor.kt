/*
 * Maps a change-payment-method response to its payload, as a plain function value that fits
 * wherever that function type is expected.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

import com.obvator.welritec.paylibpayment.api.network.entity.subscriptions.ChangePaymentMethodPayload
import com.obvator.welritec.paylibpayment.api.network.response.subscriptions.ChangePaymentMethodResponse

internal object ChangePaymentMethodPayloadExtractor :
    (ChangePaymentMethodResponse) -> ChangePaymentMethodPayload? {

    override operator fun invoke(
        changePaymentMethodResponse: ChangePaymentMethodResponse
    ): ChangePaymentMethodPayload? {
        // A response with no payload yields null.
        return changePaymentMethodResponse.payload
    }
}
