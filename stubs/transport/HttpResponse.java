// Stand-in for Google's datatransport CCT backend internals (the library on the class path keeps them
// package-private): only the members that app.callbacks.MultiTypeHandler (a merged callback) uses.
package transport;

import java.net.URL;

/** The answer of the backend: the HTTP code, the redirect (if any) and the wait before the next request. */
public final class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
