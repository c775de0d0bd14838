/*
 * Decodable forms of the card answers. Each has a build that adds the request's trace meta and
 * turns ErrorJson into ErrorModel.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.response.cards

import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty
import com.obvator.welritec.paylibpayment.api.network.entity.ErrorModel
import com.obvator.welritec.paylibpayment.api.network.response.RequestMeta
import com.obvator.welritec.paylibpayment.api.network.response.cards.AddCardResponse
import com.obvator.welritec.paylibpayment.api.network.response.cards.CardsResponse
import com.obvator.welritec.paylibpayment.api.network.response.cards.DeleteCardResponse
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so {} decodes to an error whose values are all null.
 */
@Serializable
internal data class ErrorJson(val code: Int? = null, val userMessage: String? = null, val description: String? = null) {
    /**
     * Copies the three fields over unchanged.
     */
    fun toModel() = ErrorModel(code, userMessage, description)
}

/**
 * id and info are required, while image and bankName default to null.
 */
@Serializable
internal data class CardJson(val id: String, val info: String, val image: String? = null, val bankName: String? = null)

/**
 * A missing cards field gives an empty list, so build returns no cards.
 */
@Serializable
internal data class GetCardsJson(val error: ErrorJson? = null, val cards: List<CardJson> = emptyList()) {
    /**
     * Each CardJson maps field by field to a CardWithLoyalty, keeping order.
     */
    fun build(meta: RequestMeta) =
        CardsResponse(meta, error?.toModel(), cards.map { CardWithLoyalty(it.id, it.info, it.image, it.bankName) })
}

/**
 * formUrl stays null when the answer has none.
 */
@Serializable
internal data class AddCardJson(val error: ErrorJson? = null, val formUrl: String? = null) {
    fun build(meta: RequestMeta) = AddCardResponse(meta, error?.toModel(), formUrl)
}

/**
 * Only the error block is read from a delete answer.
 */
@Serializable
internal data class DeleteCardJson(val error: ErrorJson? = null) {
    fun build(meta: RequestMeta) = DeleteCardResponse(meta, error?.toModel())
}
