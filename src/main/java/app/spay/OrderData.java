/*
 * Immutable pair of amount resource and merchant name text for an order, with value equality.
 */
package app.spay;

public final class OrderData {
    public final StringResource amount;
    public final TextValue merchantName;

    public OrderData(StringResource stringResource, TextValue textValue) {
        this.amount = stringResource;
        this.merchantName = textValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OrderData))
            return false;
        OrderData that = (OrderData) other;
        return this.amount.equals(that.amount) && this.merchantName.equals(that.merchantName);
    }

    @Override
    public final int hashCode() {
        // Hashes the merchant name's text rather than the TextValue, then adds 31 times the amount
        // hash. Both fields must be non-null.
        return this.merchantName.getText().hashCode() + (this.amount.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OrderData(amount=" + this.amount + ", merchantName=" + this.merchantName + ")";
    }
}
