/*
 * Applies networking settings to an OkHttp builder: fixed timeouts, redirect following, TLS from
 * the platform's default trust managers, and a hostname verifier given pins. configureClient takes
 * a configurer only to read its config, which must already hold an SDK config, or it throws
 * SdkConfigMissingException. The trust manager chosen here is passed to both the SSL context and
 * sslSocketFactory. It returns the same builder it was given.
 */
package app.spay

import java.security.KeyStore
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import spay.sdk.domain.model.response.SPaySdkConfig

class SslClientConfigurer(val loggingInterceptor: HttpLoggingInterceptor, val config: ConfigProvider) {
    companion object {
        fun configureClient(configurer: SslClientConfigurer, builder: OkHttpClient.Builder): OkHttpClient.Builder {
            // Connect, read and write timeouts are each 10000 ms, which is 10 seconds.
            builder.connectTimeout(10000, TimeUnit.MILLISECONDS)
            builder.readTimeout(10000, TimeUnit.MILLISECONDS)
            builder.writeTimeout(10000, TimeUnit.MILLISECONDS)
            builder.followRedirects(true)
            builder.followSslRedirects(true)
            return builder.run {
                val sslConfig = SslConfig2()
                // Loads an empty keystore of the default type with no stream and no password, and
                // the result is not kept.
                KeyStore.getInstance(KeyStore.getDefaultType()).load(
                    null, null
                )
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trust store.
                trustManagerFactory.init(null as KeyStore?)
                // Keeps only the X509 trust managers. If there are none, the index 0 read below
                // throws ArrayIndexOutOfBoundsException.
                sslConfig.trustManagers = trustManagerFactory.trustManagers
                    .filterIsInstance<X509TrustManager>()
                    .toTypedArray<TrustManager>()
                val trustManager = sslConfig.trustManagers[0] as X509TrustManager
                sslConfig.customX509TrustManager = trustManager
                val sslContext = SSLContext.getInstance("TLS")
                // Null key managers mean no client certificate is offered, and a null SecureRandom
                // uses the default source.
                sslContext.init(null, sslConfig.trustManagers, null)
                sslConfig.customSSLContext = sslContext
                // These encoded entries go to the verifier unchanged, next to the pins from the
                // config.
                val sslPins =
                    arrayListOf(
                        "Z2F0ZTEuc3BheW1lbnRzcGx1cy5ydQ==",
                        "Y21zLXJlcy5vbmxpbmUuc2JlcmJhbmsucnU=",
                        "Y21zLXJlcy13ZWIub25saW5lLnNiZXJiYW5rLnJ1",
                        "cHNpLmdhdGUxLnNwYXltZW50c3BsdXMucnU=",
                        "aWZ0LmdhdGUxLnNwYXltZW50c3BsdXMucnU=",
                        "dGVzdC5zdGF0Lm9ubGluZS5zYmVyYmFuay5ydQ==",
                        "ZWNvbXRlc3Quc2JlcmJhbmsucnU=",
                        "aWZ0LmdhdGUyLnNwYXltZW50c3BsdXMucnU=",
                        "cGxhdGljaGFzdHlhbWkucnU=",
                        "aWZ0bXBjbGlja3N0cmVhbS50ZXN0b25saW5lLnNiZXJiYW5rLnJ1",
                        "cHNpY2xpY2tzdHJlYW0udGVzdG9ubGluZS5zYmVyYmFuay5ydQ==",
                        "ZXh0LmNsaWNrc3RyZWFtLnNiZXJiYW5rLnJ1",
                        "aHR0cHM6Ly9pZC1pZnQuc2Jlci5ydS8=",
                    )
                // A ClassCastException is thrown if config is not a ConfigRepository, and
                // SdkConfigMissingException if it has no SDK config loaded.
                val sdkConfig: SPaySdkConfig =
                    (configurer.config as ConfigRepository).sdkConfig ?: throw SdkConfigMissingException
                // A config with no pin list gives an empty list, so the verifier then has only the
                // list above.
                val configPins = sdkConfig.sslPins ?: ArrayList()
                sslConfig.hostnameVerifier =
                    CertificatePinVerifier(sslPins, sslConfig, configPins, 1)
                val socketFactory = sslConfig.sslContext.socketFactory
                // OkHttp takes the socket factory together with the trust manager that was chosen
                // earlier.
                sslSocketFactory(socketFactory, sslConfig.customX509TrustManager)

                // run returns this last call's result, which is the builder itself, so the caller
                // gets back the same builder instance.
                retryOnConnectionFailure(true)
            }
        }
    }
}
