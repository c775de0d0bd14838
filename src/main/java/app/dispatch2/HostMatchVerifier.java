/*
 * Accepts a TLS peer only when the handshake hostname exactly matches the stored URL's host and
 * the platform's default hostname verifier also accepts the session.
 */
package app.dispatch2;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostMatchVerifier implements HostnameVerifier {

    public final int mode;
    public final URL url;

    public HostMatchVerifier(URL url, int mode) {
        this.mode = mode;
        this.url = url;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (mode) {
            case 0:
                // String.equals is case-sensitive, so "Example.com" fails against a URL host of
                // "example.com"; the default verifier runs only after a match.
                return hostname.equals(url.getHost())
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            default:
                return hostname.equals(url.getHost())
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
