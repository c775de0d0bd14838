package app.spay

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import spay.sdk.data.dto.response.SPaySdkConfigDto

/**
 * Remote config api.
 */
interface RemoteConfigApi {

    /**
     * Getter remote config.
     */
    @GET("sdk-gateway/v1/remoteConfigAndroidv4")
    suspend fun getRemoteConfig(): Response<SPaySdkConfigDto>

    /**
     * Получение актуального ip-сервиса.
     */
    @GET
    suspend fun fetchIpServiceUrl(@Url ipServiceUrl: String): Response<String>
}
