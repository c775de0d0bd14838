/*
 * Hostname verifier that hands each check to one of four verifiers chosen by mode. Mode 0 uses the
 * HttpsURLConnection default, 1 and 2 use two library helpers, and any other value uses the
 * certificate-request helper. The answer is whatever that verifier returns.
 */
package app.spay;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import ru.evtatia.sdk.auth.net.utils.HttpClientUtilsKt;
import ru.evtatia.sdk.kassa.payments.http.HostnameVerification;
import ru.evtatia.sdk.yoopinning.CertificateRequest;

public final class TrustingHostnameVerifier implements HostnameVerifier {
    public final int mode;

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        // mode is fixed at construction, so an instance always uses the same verifier.
        switch (mode) {
            case 0:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
            case 1:
                return HttpClientUtilsKt.verifyHostname(str, sSLSession);
            case 2:
                return HostnameVerification.verifyHostname(str, sSLSession);
            default:
                return CertificateRequest.verifyHostname(str, sSLSession);
        }
    }

    public TrustingHostnameVerifier(int i) {
        this.mode = i;
    }
}
