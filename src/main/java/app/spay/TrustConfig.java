/*
 * Supplies the hostname verifier, SSL context and X.509 trust manager for TLS setup.
 */
package app.spay;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public interface TrustConfig {
    HostnameVerifier getHostnameVerifier();
    SSLContext getSslContext();
    X509TrustManager getTrustManager();
}
