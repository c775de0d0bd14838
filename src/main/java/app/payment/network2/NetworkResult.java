/*
 * Immutable holder for one network response, made of the requested URL, the response code and the
 * body, with equality, hashing and a string form built from all three.
 */
package app.payment.network2;

import java.net.URL;

public final class NetworkResult {
    public final URL requestUrl;
    public final int responseCode;
    public final String responseBody;

    public NetworkResult(URL requestUrl, int responseCode, String responseBody) {
        this.requestUrl = requestUrl;
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NetworkResult) {
                NetworkResult networkRequestResult = (NetworkResult)other;
                // Two distinct instances are equal only when URL, response code and body all
                // match; the same instance short-circuits to true below.
                if (this.requestUrl.equals(networkRequestResult.requestUrl) && this.responseCode == networkRequestResult.responseCode && this.responseBody.equals(networkRequestResult.responseBody)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31*(31*urlHash + code) + bodyHash; for example urlHash 1, code
        // 200 and bodyHash 0 give 31*231 = 7161.
        return this.responseBody.hashCode() + (this.requestUrl.hashCode() * 31 + this.responseCode) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkRequestResult(requestUrl=").append(this.requestUrl).append(", responseCode=").append(this.responseCode)
                .append(", responseBody=").append(this.responseBody).append(')').toString();
    }
}
