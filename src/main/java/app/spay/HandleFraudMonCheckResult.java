/*
 * Screen event carrying a fraud monitoring review state. It compares by value: equals and hashCode
 * depend only on that state, and toString shows it.
 */
package app.spay;

public final class HandleFraudMonCheckResult extends ScreenEvent2 {
    public final SpayUtils2 fraudMonReviewState;

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("HandleFraudMonCheckResult(fraudMonReviewState=");
        sb.append(this.fraudMonReviewState);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // A null review state makes both hashCode and equals throw NullPointerException.
        return this.fraudMonReviewState.hashCode();
    }

    public HandleFraudMonCheckResult(SpayUtils2 spayUtils2) {
        this.fraudMonReviewState = spayUtils2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same instance is equal at once; null or any other class is unequal before the states
        // are compared.
        if (this != obj) {
            if (obj instanceof HandleFraudMonCheckResult) {
                HandleFraudMonCheckResult other = (HandleFraudMonCheckResult) obj;
                return this.fraudMonReviewState.equals(other.fraudMonReviewState);
            }
            return false;
        }
        return true;
    }
}
