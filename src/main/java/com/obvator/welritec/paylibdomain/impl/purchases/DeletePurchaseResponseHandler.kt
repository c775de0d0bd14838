/*
 * Accepts a DeletePurchaseResponse and discards it, doing nothing and returning Unit.
 */
package com.obvator.welritec.paylibdomain.impl.purchases

import com.obvator.welritec.paylibpayment.api.network.response.purchases.DeletePurchaseResponse

internal object DeletePurchaseResponseHandler : (DeletePurchaseResponse) -> Unit by { _: DeletePurchaseResponse ->
}
