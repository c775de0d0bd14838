/*
 * Makes an AuthSchemeRegistry usable as an AuthSchemeProvider for one fixed scheme name. create
 * takes the current request from the HTTP context and asks the registry for that scheme,
 * configured with the request's parameters.
 */
package auth2;

import org.apache.http.HttpRequest;
import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeProvider;
import org.apache.http.auth.AuthSchemeRegistry;
import org.apache.http.protocol.HttpContext;

public final class AuthSchemeProviderAdapter implements AuthSchemeProvider {
    public final AuthSchemeRegistry authSchemeRegistry;
    public final String schemeName;

    public AuthSchemeProviderAdapter(AuthSchemeRegistry authSchemeRegistry, String schemeName) {
        this.authSchemeRegistry = authSchemeRegistry;
        this.schemeName = schemeName;
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.AuthSchemeProvider
    public final AuthScheme create(HttpContext httpContext) {
        // "http.request" is the context attribute that holds the request being executed; if it is
        // absent, the getParams call that follows throws NullPointerException.
        HttpRequest httpRequest = (HttpRequest) httpContext.getAttribute("http.request");
        return this.authSchemeRegistry.getAuthScheme(this.schemeName, httpRequest.getParams());
    }
}
