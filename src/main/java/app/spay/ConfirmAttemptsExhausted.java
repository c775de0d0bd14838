/*
 * Holds the result for when OTP confirmation attempts run out, carrying a display text and the
 * phone number it concerns; both fields take part in equality, hashing and the printed form.
 */
package app.spay;

public final class ConfirmAttemptsExhausted extends OtpResult {
    public final UiText description;
    public final String phone;

    public ConfirmAttemptsExhausted(UiText uiText, String phone) {
        this.description = uiText;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConfirmAttemptsExhausted) && this.description.equals(((ConfirmAttemptsExhausted) obj).description) && this.phone.equals(((ConfirmAttemptsExhausted) obj).phone);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The description hash is multiplied by 31 and the phone hash added, so two results that
        // are equal under equals always get the same hash.
        return this.phone.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ConfirmAttemptsExhausted(description=" + this.description + ", phone=" + this.phone + ")";
    }
}
