package app.spay

import app.network.HttpStatusException
import com.google.gson.Gson
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.data.dto.response.SPayErrorDto
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SdkAuthResponseBody

/**
 * Calls the sdk-gateway and turns each answer into a ContentResponse: the body's model on success,
 * the gateway's error body as an ApiError, a status without body or a network failure through
 * NetworkErrorMapper.
 */
class SpayRepository(private val api: SPayGatewayApi) : StateMarker, SdkAuthApi {

    suspend fun sessionId(body: SessionIdRequestBody?): ContentResponse<Any?> = call { api.createSessionId(body!!) }

    suspend fun loadCards(body: ListOfCardsRequestBody?): ContentResponse<Any?> = call { api.listCards(body!!) }

    suspend fun createOtp(body: CreateOtpSdkRequestBody?): ContentResponse<Any?> = call { api.createOtp(body!!) }

    suspend fun confirmOtp(body: ConfirmOtpRequestBody?): ContentResponse<Any?> = call { api.confirmOtp(body!!) }

    /** payOnline answers with no body: a 2xx status is the payment done. */
    suspend fun payOnline(body: PayOnlineRequestBody?): ContentResponse<Any?> = call { api.payOnline(body!!) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun send(request: SdkAuthRequestBody) = call { api.sdkAuth(request) } as ContentResponse<SdkAuthResponseBody>

    private suspend fun call(request: suspend () -> Response<*>): ContentResponse<Any?> {
        val response = try {
            request()
        } catch (e: Exception) {
            return ContentResponse.Failure(NetworkErrorMapper.mapThrowable(e))
        }
        if (!response.isSuccessful) {
            val text = response.errorBody()?.string()
            val error = if (text.isNullOrBlank()) null else Gson().fromJson(text, SPayErrorDto::class.java)
            return ContentResponse.Failure(
                if (error?.errorCode != null) ErrorDtoMapper.map(error)
                else NetworkErrorMapper.mapThrowable(HttpStatusException(response.code()))
            )
        }
        val body = response.body()
        return ContentResponse.Success(if (body is DataDtoInterface) body.toModel() else body)
    }

    companion object {
        /** Base URL of the sdk-gateway: the setting "spay.gateway.url", else by environment. */
        @JvmStatic
        var gatewayUrl: String = System.getProperty("spay.gateway.url") ?: SpayUtils2.baseUrl

        @JvmStatic
        fun create(): SpayRepository = SpayRepository(
            Retrofit.Builder()
                .baseUrl(gatewayUrl)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
                .create(SPayGatewayApi::class.java)
        )
    }
}
