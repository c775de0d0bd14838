/*
 * Holder that serves a preset SSL context, X509 trust manager and hostname verifier through
 * TrustConfig.
 */
package app.spay

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Данные о транспортной безопасности
 */
internal class SslConfig2 : TrustConfig {
    /**
     * Each lateinit field must be assigned before its getter is called, or
     * UninitializedPropertyAccessException is thrown; trustManagers is not returned by any getter
     * here.
     */
    lateinit var customSSLContext: SSLContext
    lateinit var trustManagers: Array<TrustManager>
    lateinit var customX509TrustManager: X509TrustManager
    lateinit var hostnameVerifier: CertificatePinVerifier

    override fun getTrustManager(): X509TrustManager = customX509TrustManager

    override fun getSslContext(): SSLContext = customSSLContext

    override fun provideHostnameVerifier(): HostnameVerifier = hostnameVerifier
}
