/*
 * Screen state wrapping one SpayUtils2 value; equals and hashCode delegate to it, so it must be
 * non-null, and toString labels it Pay.
 */
package app.spay;

public final class PayStatus extends ScreenState {
    public final SpayUtils2 payStatus;

    public PayStatus(SpayUtils2 spayUtils2) {
        payStatus = spayUtils2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayStatus) {
                obj = (PayStatus) obj;
                if (payStatus.equals(((PayStatus) obj).payStatus)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return payStatus.hashCode();
    }

    public final String toString() {
        return "Pay(payStatus=" + payStatus + ")";
    }
}
