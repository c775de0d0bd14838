/*
 * Navigation command carrying a pay status UiEvent. Equality, hash and text all come from that one
 * field, so two commands with equal statuses are equal.
 */
package app.spay;

public final class HandlePayResult extends NavigationCommand {
    public final UiEvent payStatus;

    public HandlePayResult(UiEvent payStatus) {
        this.payStatus = payStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandlePayResult)) {
            return false;
        }
        return this.payStatus.equals(((HandlePayResult) obj).payStatus);
    }

    @Override
    public final int hashCode() {
        return this.payStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "HandlePayResult(payStatus=" + this.payStatus + ")";
    }
}
