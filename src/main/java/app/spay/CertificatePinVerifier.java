package app.spay;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.jetbrains.annotations.NotNull;

public final class CertificatePinVerifier implements HostnameVerifier {

    public final int mode;

    @NotNull
    public final ArrayList pinnedHosts;

    @NotNull
    public final ArrayList pins;

    public CertificatePinVerifier(@NotNull ArrayList pinnedHosts, TrustConfig trustConfig, @NotNull ArrayList pins, int mode) {
        this.mode = mode;
        this.pinnedHosts = pinnedHosts;
        this.pins = pins;
    }

    /**
     * Both mode branches apply the same check. The hostname must be listed, then at least one
     * certificate in the peer chain must hash to a listed pin, and the leaf certificate must be
     * valid for the hostname (OkHttp's hostname check).
     */
    @Override
    public boolean verify(@NotNull String hostname, @NotNull SSLSession session) {
        try {
            boolean matched;

            switch (mode) {
                case 0: {
                    // This is an exact string match, with no wildcards or case folding. An
                    // unlisted host fails before any certificate is read.
                    if (!pinnedHosts.contains(hostname)) {
                        return false;
                    }
                    Certificate[] peerCertificates = session.getPeerCertificates();
                    peerCertificates.getClass();
                    CertificatePinner.Companion companion = CertificatePinner.Companion;
                    matched = false;

                    for (Certificate certificate : peerCertificates) {
                        certificate.getClass();
                        // The pin format is "sha256/" plus the base64 SHA-256 hash of the
                        // certificate's public key, as in OkHttp's CertificatePinner. The cast
                        // requires X.509 certificates.
                        String pin = "sha256/" + companion.sha256Hash((X509Certificate) certificate).base64();
                        // One matching certificate anywhere in the chain is enough for the pins. An
                        // empty chain or an empty pin list gives false.
                        if (pins.contains(pin)) {
                            matched = true;
                            break;
                        }
                    }
                    return matched && OkHostnameVerifier.INSTANCE.verify(hostname, session);
                }
                default: {
                    if (!pinnedHosts.contains(hostname)) {
                        return false;
                    }
                    Certificate[] peerCertificates = session.getPeerCertificates();
                    peerCertificates.getClass();
                    CertificatePinner.Companion companion = CertificatePinner.Companion;
                    matched = false;

                    for (Certificate certificate : peerCertificates) {
                        certificate.getClass();
                        String pin = "sha256/" + companion.sha256Hash((X509Certificate) certificate).base64();
                        if (pins.contains(pin)) {
                            matched = true;
                            break;
                        }
                    }
                    return matched && OkHostnameVerifier.INSTANCE.verify(hostname, session);
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from getPeerCertificates or the hashing propagate to the caller instead
            // of becoming a false result.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getPeerCertificates) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
