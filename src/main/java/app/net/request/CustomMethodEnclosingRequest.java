/*
 * Lets an Apache HTTP client send a request that carries a body under any method name, because
 * getMethod returns the string passed to the constructor.
 */
package app.net.request;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public final class CustomMethodEnclosingRequest extends HttpEntityEnclosingRequestBase {
    public final String method;

    public CustomMethodEnclosingRequest(String method) {
        this.method = method;
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.HttpRequestBase
    public final String getMethod() {
        return this.method;
    }
}
