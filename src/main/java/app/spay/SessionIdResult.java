/*
 * Result wrapping a session ID response body. equals, hashCode and toString are all based on that
 * body.
 */
package app.spay;

import spay.sdk.domain.model.response.SessionIdResponseBody;

public final class SessionIdResult extends BaseResult {
    public final SessionIdResponseBody sessionIdResponse;

    public SessionIdResult(SessionIdResponseBody sessionIdResponseBody) {
        this.sessionIdResponse = sessionIdResponseBody;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same instance counts as equal at once. Otherwise the other object must be a
        // SessionIdResult with an equal body. The body must not be null, because equals and
        // hashCode call it directly.
        if (this != obj) {
            if (!(obj instanceof SessionIdResult)) {
                return false;
            }
            if (!this.sessionIdResponse.equals(((SessionIdResult) obj).sessionIdResponse)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.sessionIdResponse.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SessionIdResult(sessionIdResponseBody=" + this.sessionIdResponse + ")";
    }
}
