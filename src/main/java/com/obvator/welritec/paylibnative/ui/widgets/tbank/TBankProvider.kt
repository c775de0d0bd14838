/*
 * Declares a provider that also receives payment-way events and reports TBankState through the
 * loadStatus and observeState flows.
 */
package com.obvator.welritec.paylibnative.ui.widgets.tbank

import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysListener
import kotlinx.coroutines.flow.Flow

internal interface TBankProvider : PaymentWaysListener {
    fun start()
    fun init(tbankErrorObserve: Boolean = false)
    suspend fun loadStatus(): Flow<TBankState>
    fun observeState(): Flow<TBankState>
}
