/*
 * A BaseHandler event that wraps one SpayUtils2 result, such as a PaymentStatusVariant constant.
 * Equality and hashing delegate entirely to that result.
 */
package app.spay;

public final class HandlePaymentTokenStatus extends BaseHandler {
    /**
     * Must be non-null, since equals and hashCode call it directly.
     */
    public final SpayUtils2 result;

    public HandlePaymentTokenStatus(SpayUtils2 result) {
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandlePaymentTokenStatus)) {
            return false;
        }
        return this.result.equals(((HandlePaymentTokenStatus) obj).result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "HandlePaymentTokenStatus(result=" + this.result + ")";
    }
}
