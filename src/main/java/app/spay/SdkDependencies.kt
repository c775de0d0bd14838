package app.spay

import android.content.Context
import app.sdk.internal.MultiTaskHolder
import spay.sdk.SPaySdkApp

/**
 * Контейнер зависимостей SDK.
 *
 * Хранит общий экземпляр [MultiTaskHolder] в [cachedComponent].
 */
internal class SdkDependencies(context: Context) {

    lateinit var sdkStorage: SdkRepository
    lateinit var getAppTokenUseCase: ResultFetcher
        private set

    init {
        synchronized(SdkDependencies::class) {
            // Компонент создаётся только при первом обращении, поля заполняются всегда
            if (cachedComponent == null) {
                val sdkComponent = SPaySdkApp.getInstance().sdkComponent
                if (sdkComponent != null) {
                    SdkHolder.sdkConfig?.let { config ->
                        cachedComponent = MultiTaskHolder(sdkComponent, config, context)
                    }
                }
            }

            // Throws NullPointerException when the SDK component or SdkHolder.sdkConfig was
            // null, because nothing was cached.
            cachedComponent!!.let {
                sdkStorage = it.provideRepository.get()
                getAppTokenUseCase = it.provideAppTokenUseCase.get()
            }
        }
    }

    companion object {
        // Общий кэш компонента.
        @Volatile
        private var cachedComponent: MultiTaskHolder? = null
    }

    // Запрашивает токен приложения; возвращает true, если токен получен.
    suspend fun ensureAppToken(): Boolean {
        // A null result from fetch means no token was obtained.
        val token = getAppTokenUseCase.fetch()
        return token != null
    }
}
