/*
 * Holds a phone number as an OtpResult; equality, hash and text form all depend on that one phone
 * field, which is also passed to the superclass constructor.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfirmSuccess extends OtpResult {

    @NotNull
    public final String phone;

    public ConfirmSuccess(@NotNull String phone) {
        super(phone);
        this.phone = phone;
    }

    /**
     * The same instance gives true at once; otherwise null or any other type gives false, and
     * because the class is final, instanceof here matches only ConfirmSuccess.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ConfirmSuccess)) {
                return false;
            }
            ConfirmSuccess otherSuccess = (ConfirmSuccess) other;
            if (!phone.equals(otherSuccess.phone)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return phone.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return android.support.v4.media.SharedSteps.concat("ConfirmSuccess(phone=", phone, ")");
    }
}
