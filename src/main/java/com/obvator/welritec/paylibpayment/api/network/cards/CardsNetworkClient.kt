/*
 * Lists, adds and deletes the user's saved cards on the paylib backend. Each answer has the trace
 * meta and an error block.
 */
package com.obvator.welritec.paylibpayment.api.network.cards

import com.obvator.welritec.paylibpayment.api.domain.entity.WayToAddCard
import com.obvator.welritec.paylibpayment.api.network.response.cards.AddCardResponse
import com.obvator.welritec.paylibpayment.api.network.response.cards.CardsResponse
import com.obvator.welritec.paylibpayment.api.network.response.cards.DeleteCardResponse

/** The user's saved cards on the payment backend. */
interface CardsNetworkClient {
    suspend fun getCards(): CardsResponse

    /**
     * wayToAddCard picks between a bank-app flow with a return deeplink and a web page with return
     * and fail URLs.
     */
    suspend fun addCard(orderId: String, wayToAddCard: WayToAddCard): AddCardResponse

    suspend fun deleteCard(cardId: String): DeleteCardResponse
}
