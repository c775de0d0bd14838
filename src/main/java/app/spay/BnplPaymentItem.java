/*
 * Immutable list item that pairs an amount text with a details text. Both are string resources
 * that ItemBindingDelegate resolves against a Context at bind time. Equality and hash cover both
 * fields, and that delegate uses the hash as the item's id.
 */
package app.spay;

public final class BnplPaymentItem {
    public final StringResource amount;
    public final StringResource details;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BnplPaymentItem) {
            BnplPaymentItem bnplPaymentItem = (BnplPaymentItem) obj;
            if (this.amount.equals(bnplPaymentItem.amount) && this.details.equals(bnplPaymentItem.details)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the amount hash plus the details hash, so swapping the two fields
        // generally changes the hash.
        return this.details.hashCode() + (this.amount.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BnplPaymentItem(amount=" + this.amount + ", details=" + this.details + ')';
    }

    public BnplPaymentItem(StringResource stringResource, StringResource stringResource2) {
        this.amount = stringResource;
        this.details = stringResource2;
    }
}
