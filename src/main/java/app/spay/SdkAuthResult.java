/*
 * Result that wraps an SDK auth response body. Equality, hash and toString all delegate to that
 * body, so two results are equal exactly when their bodies are; a null body makes equals and
 * hashCode throw.
 */
package app.spay;

import spay.sdk.domain.model.response.SdkAuthResponseBody;

public final class SdkAuthResult extends BaseResult {
    public final SdkAuthResponseBody sdkAuthResponseBody;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SdkAuthResult) && this.sdkAuthResponseBody.equals(((SdkAuthResult) obj).sdkAuthResponseBody);
    }

    @Override
    public final int hashCode() {
        return this.sdkAuthResponseBody.hashCode();
    }

    @Override
    public final String toString() {
        return "SdkAuthResult(sdkAuthResponseBody=" + this.sdkAuthResponseBody + ')';
    }

    public SdkAuthResult(SdkAuthResponseBody sdkAuthResponseBody) {
        this.sdkAuthResponseBody = sdkAuthResponseBody;
    }
}
