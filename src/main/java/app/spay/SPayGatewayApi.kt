/*
 * Declares the Retrofit service for the SDK gateway and auth endpoints. Every method is a suspend
 * POST whose path is resolved against the Retrofit instance's base URL. All but one return a
 * retrofit2 Response, so HTTP error statuses arrive as a Response the caller must check, not as an
 * exception. Endpoints typed Response<Unit> report their outcome only through the status code and
 * headers.
 */
package app.spay

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import spay.sdk.data.dto.response.PartsPaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentOrderResponseBodyDto
import spay.sdk.data.dto.response.PaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentTokenResponseBodyDto
import spay.sdk.data.dto.response.SdkAuthResponseBodyDto
import spay.sdk.data.dto.response.SessionIdResponseBodyDto
import spay.sdk.data.dto.response.binding.BindingSessionResponseBodyDto
import spay.sdk.data.dto.response.binding.CreateBindingOtpResponseBodyDto
import spay.sdk.data.dto.response.listOfCards.ListOfCardsResponseBodyDto
import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto
import spay.sdk.data.dto.response.otp.CreateOtpSdkResponseBodyDto
import spay.sdk.data.dto.response.spasibo.SpasiboBonusesResponseBodyDto
import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayBindingOtpRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

interface SPayGatewayApi {

    /**
     * This takes no arguments, so the request carries no body parameter from this interface.
     */
    @POST("sdk-gateway/v1/revokeTokenSdk")
    suspend fun revokeTokenSdk(): Response<Unit>

    @POST("sdk-gateway/v1/payBinding")
    suspend fun payBinding(
        @Body payBindingOtpRequestBody: PayBindingOtpRequestBody
    ): Response<Unit>

    @POST("sdk-gateway/v1/paymentOrder")
    suspend fun createPaymentOrder(
        @Body paymentOrderRequestBody: PaymentOrderRequestBody
    ): Response<PaymentOrderResponseBodyDto>

    /**
     * This shares its request body and response DTO with listCards, but it calls the v1
     * listPaymentAccounts path.
     */
    @POST("sdk-gateway/v1/listPaymentAccounts")
    suspend fun listPaymentAccounts(
        @Body listOfCardsRequestBody: ListOfCardsRequestBody
    ): Response<ListOfCardsResponseBodyDto>

    /**
     * This is the v3 card-list path. It takes the same body and returns the same DTO type as
     * listPaymentAccounts.
     */
    @POST("sdk-gateway/v3/listCards")
    suspend fun listCards(
        @Body listOfCardsRequestBody: ListOfCardsRequestBody
    ): Response<ListOfCardsResponseBodyDto>

    @POST("sdk-gateway/v1/bindingSession")
    suspend fun createBindingSession(
        @Body bindingSessionIdRequestBody: BindingSessionIdRequestBody
    ): Response<BindingSessionResponseBodyDto>

    /**
     * Unlike confirmBindingOtp, this returns a response DTO rather than Unit.
     */
    @POST("sdk-gateway/v1/confirmOtp")
    suspend fun confirmOtp(
        @Body confirmOtpRequestBody: ConfirmOtpRequestBody
    ): Response<ConfirmOtpResponseBodyDto>

    @POST("sdk-gateway/v1/createOtp")
    suspend fun createOtp(
        @Body createOtpSdkRequestBody: CreateOtpSdkRequestBody
    ): Response<CreateOtpSdkResponseBodyDto>

    /**
     * This is the only endpoint under sberpay-auth instead of sdk-gateway.
     */
    @POST("sberpay-auth/v2/sdkAuth")
    suspend fun sdkAuth(
        @Body sdkAuthRequestBody: SdkAuthRequestBody
    ): Response<SdkAuthResponseBodyDto>

    /**
     * createPaymentTokenNoBody uses the same path and request body, but this variant returns the
     * parsed DTO in a Response.
     */
    @POST("sdk-gateway/v1/paymentToken")
    suspend fun createPaymentToken(
        @Body paymentTokenRequestBody: PaymentTokenRequestBody
    ): Response<PaymentTokenResponseBodyDto>

    @POST("sdk-gateway/v1/createBindingOtp")
    suspend fun createBindingOtp(
        @Body createBindingOtpRequestBody: CreateBindingOtpRequestBody
    ): Response<CreateBindingOtpResponseBodyDto>

    @POST("sdk-gateway/v1/sessionId")
    suspend fun createSessionId(
        @Body sessionIdRequestBody: SessionIdRequestBody
    ): Response<SessionIdResponseBodyDto>

    /**
     * This shares its request body type with createPartsPaymentPlan but uses the v2 path and a
     * different response DTO.
     */
    @POST("sdk-gateway/v2/paymentPlanBnpl")
    suspend fun getPaymentPlanBnpl(
        @Body paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody
    ): Response<PaymentPlanBnplResponseBodyDto>

    @POST("sdk-gateway/v1/createPaymentPlan")
    suspend fun createPartsPaymentPlan(
        @Body paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody
    ): Response<PartsPaymentPlanBnplResponseBodyDto>

    @POST("sdk-gateway/v1/confirmBindingOtp")
    suspend fun confirmBindingOtp(
        @Body confirmBindingOtpRequestBody: ConfirmBindingOtpRequestBody
    ): Response<Unit>

    @POST("sdk-gateway/v1/payOnline")
    suspend fun payOnline(
        @Body payOnlineRequestBody: PayOnlineRequestBody
    ): Response<Unit>

    /**
     * endPointVersion is substituted into the path. For example, "v2" calls
     * sdk-gateway/v2/orderSpasiboBonuses.
     */
    @POST("sdk-gateway/{version}/orderSpasiboBonuses")
    suspend fun orderSpasiboBonuses(
        @Body spasiboBonusesRequestBody: SpasiboBonusesRequestBody,
        @Path("version") endPointVersion: String
    ): Response<SpasiboBonusesResponseBodyDto>

    /**
     * This has no Response wrapper and discards the body. As a suspend call with a direct return
     * type, Retrofit throws HttpException on a non-2xx status instead of returning it.
     */
    @POST("sdk-gateway/v1/paymentToken")
    suspend fun createPaymentTokenNoBody(
        @Body paymentTokenRequestBody: PaymentTokenRequestBody
    )
}
