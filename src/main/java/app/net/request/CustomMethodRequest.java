/*
 * Lets an Apache HTTP client send a request without a body under any method name, with getMethod
 * returning the constructor's string.
 */
package app.net.request;

import org.apache.http.client.methods.HttpRequestBase;

public final class CustomMethodRequest extends HttpRequestBase {
    public final String method;

    public CustomMethodRequest(String method) {
        this.method = method;
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.HttpRequestBase
    public final String getMethod() {
        return this.method;
    }
}
