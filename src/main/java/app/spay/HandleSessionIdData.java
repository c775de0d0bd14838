/*
 * Screen event carrying a session id response body. It compares by value: equals and hashCode
 * depend only on that body, and toString shows it.
 */
package app.spay;

import spay.sdk.domain.model.response.SessionIdResponseBody;

public final class HandleSessionIdData extends ScreenEvent2 {
    public final SessionIdResponseBody sessionIdBody;

    @Override
    public final int hashCode() {
        // A null body makes both hashCode and equals throw NullPointerException.
        return this.sessionIdBody.hashCode();
    }

    public HandleSessionIdData(SessionIdResponseBody body) {
        this.sessionIdBody = body;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("HandleSessionIdData(sessionIdResponseBody=");
        sb.append(this.sessionIdBody);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same instance is equal at once; null or any other class is unequal before the bodies
        // are compared.
        if (this != obj) {
            if (obj instanceof HandleSessionIdData) {
                HandleSessionIdData other = (HandleSessionIdData) obj;
                return this.sessionIdBody.equals(other.sessionIdBody);
            }
            return false;
        }
        return true;
    }
}
