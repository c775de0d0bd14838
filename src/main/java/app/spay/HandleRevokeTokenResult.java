/*
 * Screen event wrapping a SpayUtils2 result. Two events are equal when their results are equal,
 * and the hash comes from the result.
 */
package app.spay;

public final class HandleRevokeTokenResult extends ScreenEvent2 {
    public final SpayUtils2 result;

    public HandleRevokeTokenResult(SpayUtils2 spayUtils2) {
        this.result = spayUtils2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // result must be non-null: equals and hashCode both call methods on it.
        if (obj instanceof HandleRevokeTokenResult && this.result.equals(((HandleRevokeTokenResult) obj).result)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "HandleRevokeTokenResult(result=" + this.result + ")";
    }
}
