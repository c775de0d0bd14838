/*
 * Wraps one string as an immutable token whose equality and hash depend only on that string.
 */
package app.payment.network2;

public final class ProductToken {
    public final String value;

    public ProductToken(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Tokens match only when both hold equal strings; a null value on this token throws
        // instead of comparing.
        if (other instanceof ProductToken) {
            String productTokenDto = ((ProductToken) other).value;
            String str = this.value;
            if (str.equals(productTokenDto)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals, since equal values give equal hashes; a null value throws
        // here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.compose.ui.layout.StringSteps.wrapValue(')', "ProductTokenDto(value=", this.value);
    }
}
