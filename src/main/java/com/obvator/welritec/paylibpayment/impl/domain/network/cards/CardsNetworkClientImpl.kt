/*
 * Implements the cards client on top of the shared HTTP client by listing cards, adding a card for
 * an order and deleting a card by id. Each call takes its path from requestFactory and passes a
 * transformResponse lambda to requestExecutor. That lambda decodes the returned RequestInfo body
 * through ResponseDecoder and builds the public response with request metadata from the same
 * RequestInfo. Only addCard encodes a body, and it picks one of two request shapes.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.cards

import com.obvator.welritec.payliblogging.api.logging.WelritecLogger
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import com.obvator.welritec.paylibpayment.api.domain.entity.WayToAddCard
import com.obvator.welritec.paylibpayment.api.network.cards.CardsNetworkClient
import com.obvator.welritec.paylibpayment.api.network.response.RequestMeta
import com.obvator.welritec.paylibpayment.api.network.response.cards.AddCardResponse
import com.obvator.welritec.paylibpayment.api.network.response.cards.CardsResponse
import com.obvator.welritec.paylibpayment.api.network.response.cards.DeleteCardResponse
import com.obvator.welritec.paylibpayment.impl.domain.AppInfoMapper
import com.obvator.welritec.paylibpayment.impl.domain.info.DeviceInfoProvider
import com.obvator.welritec.paylibpayment.impl.domain.network.applications.RequestMetaFactory
import com.obvator.welritec.paylibpayment.impl.domain.network.applications.ResponseDecoder
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient
import com.obvator.welritec.paylibpayment.impl.domain.network.data.RequestInfo
import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter
import com.obvator.welritec.paylibpayment.impl.domain.network.model.QueryParamsMapper
import com.obvator.welritec.paylibpayment.impl.domain.network.request.cards.AddCardBySbolpayRequestJson
import com.obvator.welritec.paylibpayment.impl.domain.network.request.cards.AddCardByWebRequestJson
import com.obvator.welritec.paylibpayment.impl.domain.network.response.cards.AddCardJson
import com.obvator.welritec.paylibpayment.impl.domain.network.response.cards.DeleteCardJson
import com.obvator.welritec.paylibpayment.impl.domain.network.response.cards.GetCardsJson
import kotlinx.serialization.serializer

internal class CardsNetworkClientImpl(
    private val requestFactory: CardsPathBuilder,
    private val requestExecutor: WelritecHttpClient,
    private val infoProvider: DeviceInfoProvider,
    private val json: JsonConverter,
    loggerFactory: WelritecLoggerFactory
) : CardsNetworkClient {

    /**
     * Each public call logs its name at debug level under this tag, and deleteCard also logs the
     * card id.
     */
    private val logger: WelritecLogger = loggerFactory.get("CardsNetworkClientImpl")

    /**
     * Reads from the base path with no body and decodes the reply as GetCardsJson.
     */
    override suspend fun getCards(): CardsResponse {
        logger.d { "getCards" }
        return requestExecutor.get(
            path = requestFactory.basePath(),
            requestType = WelritecContextProvider.provide(),
            transformResponse = { decodeGetCards(it) }
        )
    }

    override suspend fun addCard(orderId: String, wayToAddCard: WayToAddCard): AddCardResponse {
        logger.d { "addCard" }
        // Both shapes carry the order id and fresh info params. Sbolpay adds a return deeplink,
        // while Web adds return and fail URLs. Because this when is an expression with no else, a
        // new WayToAddCard subtype needs its own branch here.
        val body = when (wayToAddCard) {
            is WayToAddCard.Sbolpay -> json.encodeToString(
                json.serializersModule.serializer<AddCardBySbolpayRequestJson>(),
                AddCardBySbolpayRequestJson(
                    infoParams = infoParams(),
                    orderId = orderId,
                    returnDeeplink = wayToAddCard.returnDeeplink
                )
            )
            is WayToAddCard.Web -> json.encodeToString(
                json.serializersModule.serializer<AddCardByWebRequestJson>(),
                AddCardByWebRequestJson(
                    infoParams = infoParams(),
                    orderId = orderId,
                    returnUrl = wayToAddCard.returnUrl,
                    failUrl = wayToAddCard.failUrl
                )
            )
        }

        // Posts to the same base path that getCards reads, so only the HTTP verb tells adding
        // apart from listing.
        return requestExecutor.post(
            path = requestFactory.basePath(),
            requestType = WelritecContextProvider.provide(),
            requestBody = body,
            transformResponse = { decodeAddCard(it) }
        )
    }

    /**
     * Uses a card-specific path built from cardId and passes an explicit null body.
     */
    override suspend fun deleteCard(cardId: String): DeleteCardResponse {
        logger.d { "deleteCard($cardId)" }
        return requestExecutor.delete(
            path = requestFactory.cardPath(cardId),
            requestType = WelritecContextProvider.provide(),
            requestBody = null,
            transformResponse = { decodeDeleteCard(it) }
        )
    }

    /**
     * Each decode helper takes the body and the metadata from one RequestInfo, so the built
     * response always matches the reply it came from.
     */
    private fun decodeGetCards(requestInfo: RequestInfo): CardsResponse = ResponseDecoder
        .decode(GetCardsJson::class.java, json.serializersModule, json, requestInfo.body())
        .build(RequestMeta(RequestMetaFactory.create(requestInfo)))

    private fun decodeAddCard(requestInfo: RequestInfo): AddCardResponse = ResponseDecoder
        .decode(AddCardJson::class.java, json.serializersModule, json, requestInfo.body())
        .build(RequestMeta(RequestMetaFactory.create(requestInfo)))

    private fun decodeDeleteCard(requestInfo: RequestInfo): DeleteCardResponse = ResponseDecoder
        .decode(DeleteCardJson::class.java, json.serializersModule, json, requestInfo.body())
        .build(RequestMeta(RequestMetaFactory.create(requestInfo)))

    /**
     * Maps the device info provider through AppInfoMapper and then QueryParamsMapper, and is
     * evaluated again for every add-card request.
     */
    private fun infoParams() = AppInfoMapper.map(infoProvider).run(QueryParamsMapper::map)

}
