package ru.evtatia.sdk.two_fa.di

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import ru.evtatia.sdk.core_api.Serializer
import ru.evtatia.sdk.core_api.calladapter.ApiResponseAdapterFactory
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractorImpl
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepositoryImpl
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractorImpl

/**
 * Builds the 2FA objects; the API goes to the host the Config names.
 */
class TwoFaModule {

    /** A given access token goes with every call as its Bearer authorization. */
    fun provideHttpClient(context: Context, config: Config): OkHttpClient = OkHttpClient.Builder().apply {
        config.accessToken?.let { token ->
            addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        }
    }.build()

    fun provideTwoFaApi(config: Config, httpClient: OkHttpClient): Class2faApi = Retrofit.Builder()
        .baseUrl(config.host.trimEnd('/') + "/")
        .client(httpClient)
        .addCallAdapterFactory(ApiResponseAdapterFactory)
        .addConverterFactory(JacksonConverterFactory.create(Serializer.getJacksonObjectMapper()))
        .build()
        .create(Class2faApi::class.java)

    fun provideAuthenticatorRepository(twoFaApi: Class2faApi): AuthenticatorRepository =
        AuthenticatorRepositoryImpl(twoFaApi)

    fun provideSmsConfirmInteractor(authenticatorRepository: AuthenticatorRepository): SmsConfirmInteractor =
        SmsConfirmInteractorImpl(authenticatorRepository)

    internal fun provideEmailConfirmInteractor(authenticatorRepository: AuthenticatorRepository): EmailConfirmInteractor =
        EmailConfirmInteractorImpl(authenticatorRepository)

    internal fun providePhoneCallInteractor(authenticatorRepository: AuthenticatorRepository): PhoneCallInteractor =
        PhoneCallInteractorImpl(authenticatorRepository)
}
