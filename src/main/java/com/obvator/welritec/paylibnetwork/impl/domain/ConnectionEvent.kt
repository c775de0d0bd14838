/*
 * Builds, once per instance, a TLS context that trusts the platform's default certificate store.
 * The default trust manager factory, initialised with no key store, supplies the trust manager the
 * context uses.
 */
package com.obvator.welritec.paylibnetwork.impl.domain

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** TLS settings of backend connections: the system's trusted certificates. */
class ConnectionEvent {
    /**
     * first() throws NoSuchElementException if the factory offers no X509TrustManager.
     */
    val trustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

    /**
     * Key managers and random source are left null, so the provider's defaults are used for them.
     */
    val sslContext: SSLContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
}
