/*
 * Provides an SSL context, an X509 trust manager and a hostname verifier through TrustConfig, each
 * read straight from a lateinit field.
 */
package app.spay

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class CustomSslConfig(
    private val config: ConfigProvider
) : TrustConfig {

    /**
     * Reading a getter before its field is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var customSSLContext: SSLContext
    private lateinit var trustManagers: Array<TrustManager>
    private lateinit var customX509TrustManager: X509TrustManager
    private lateinit var hostnameVerifier: CertificatePinVerifier

    override val trustManager: X509TrustManager
        get() = customX509TrustManager

    override val sSLContext: SSLContext
        get() = customSSLContext

    override fun getHostnameVerifier(): HostnameVerifier = hostnameVerifier
}
