/*
 * AuthEvent value object pairing a url string with an UnauthorizedProductType, with value-based
 * equals, hashCode and toString.
 */
package app.auth2;

import ru.rustore.sdk.billingclient.impl.domain.model.UnauthorizedProductType;

public final class UrlContent implements AuthEvent {

    public final String url;

    public final UnauthorizedProductType productType;

    public UrlContent(String str, UnauthorizedProductType unauthorizedProductType) {
        // A null product type throws NullPointerException here; url is not checked, yet hashCode
        // and equals call methods on it, so callers must pass a non-null url.
        unauthorizedProductType.getClass();
        this.url = str;
        this.productType = unauthorizedProductType;
    }

    @Override
    public final int hashCode() {
        return this.productType.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlContent)) {
            return false;
        }
        UrlContent content = (UrlContent) obj;
        if (!this.url.equals(content.url)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough here.
        return this.productType == content.productType;
    }

    @Override
    public final String toString() {
        // For url "a" and CONSUMABLE this yields Content(url=Url(value=a),
        // productType=CONSUMABLE).
        return "Content(url=" + String.valueOf("Url(value=" + this.url + ")") + ", productType=" + this.productType + ")";
    }
}
