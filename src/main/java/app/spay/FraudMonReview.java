/*
 * Result that wraps a session state holder. Equality, the hash and the string form all go through
 * that one field, as for a value type.
 */
package app.spay;

import app.device.SessionStateHolder;

public final class FraudMonReview extends BaseResult {
    public final SessionStateHolder fraudMonResultMode;

    public FraudMonReview(SessionStateHolder sessionStateHolder) {
        this.fraudMonResultMode = sessionStateHolder;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identical instances are equal at once. Otherwise the other object must be a
        // FraudMonReview with an equal holder. The holder must not be null, because equals and
        // hashCode call it directly.
        if (this != obj) {
            if (!(obj instanceof FraudMonReview)) {
                return false;
            }
            if (!this.fraudMonResultMode.equals(((FraudMonReview) obj).fraudMonResultMode)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.fraudMonResultMode.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FraudMonReview(fraudMonResultMode=" + this.fraudMonResultMode + ")";
    }
}
