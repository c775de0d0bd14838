/*
 * Wraps an existing HTTP request with its target host and a context object, and adds a body entity
 * so the wrapper can be handled as a request that carries content.
 */
package app.net.request;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpEntity;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.Header;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpEntityEnclosingRequest;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpHost;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpRequest;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.NameValuePair;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.HttpRequestWrapper;

public final class EnclosingHttpRequest extends HttpRequestWrapper implements HttpEntityEnclosingRequest {
    /**
     * Public and mutable, so it can be assigned directly as well as through setEntity; getEntity
     * returns null until one of those happens.
     */
    public HttpEntity entity;

    public EnclosingHttpRequest(HttpRequest httpRequest, HttpHost httpHost, RequestContext requestContext) {
        super(httpRequest, httpHost, requestContext);
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpEntityEnclosingRequest
    public final boolean expectContinue() {
        Header firstHeader = getFirstHeader("Expect");
        // Only the first Expect header is checked, ignoring case: "100-Continue" gives true, while
        // a missing header or any other value gives false.
        return firstHeader != null && "100-continue".equalsIgnoreCase(firstHeader.getValue());
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpEntityEnclosingRequest
    public final HttpEntity getEntity() {
        return this.entity;
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpEntityEnclosingRequest
    public final void setEntity(HttpEntity httpEntity) {
        this.entity = httpEntity;
    }
}
