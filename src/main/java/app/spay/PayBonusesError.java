/*
 * A ScreenState carrying a PaymentCaller, with equality, hashing and text based on that caller.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayBonusesError extends ScreenState {

    @NotNull
    public final PaymentCaller caller;

    public PayBonusesError(@NotNull PaymentCaller caller) {
        this.caller = caller;
    }

    /**
     * Equal when same object or another PayBonusesError whose caller is equal per
     * PaymentCaller.equals; null and other types give false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof PayBonusesError)) {
                return false;
            }
            PayBonusesError otherError = (PayBonusesError) other;
            if (!caller.equals(otherError.caller)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return caller.hashCode();
    }

    @NotNull
    public String toString() {
        return "PayBonusesError(caller=" + caller + ")";
    }
}
