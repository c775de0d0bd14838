package com.obvator.welritec.paylibpayment.api.network.response.cards

import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty
import com.obvator.welritec.paylibpayment.api.network.entity.ErrorModel
import com.obvator.welritec.paylibpayment.api.network.response.RequestMeta

/** The user's saved cards; error code 0 when the backend answered with them. */
data class CardsResponse(val meta: RequestMeta, val error: ErrorModel?, val cards: List<CardWithLoyalty>)

/** Answer to adding a card: the page to open for it, when the backend gives one. */
data class AddCardResponse(val meta: RequestMeta, val error: ErrorModel?, val formUrl: String?)

data class DeleteCardResponse(val meta: RequestMeta, val error: ErrorModel?)
