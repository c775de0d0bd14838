/*
 * A phone-confirmation outcome of type OtpResult that carries a display text and the phone number.
 * Two instances are equal when both fields are equal. Both fields must be non-null, because equals
 * and hashCode call methods on them directly.
 */
package app.spay;

public final class ConfirmCodeLifetimeExpired extends OtpResult {
    public final UiText description;
    public final String phone;

    public ConfirmCodeLifetimeExpired(UiText description, String phone) {
        this.description = description;
        this.phone = phone;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmCodeLifetimeExpired)) {
            return false;
        }
        ConfirmCodeLifetimeExpired confirmCodeLifetimeExpired = (ConfirmCodeLifetimeExpired) obj;
        if (this.description.equals(confirmCodeLifetimeExpired.description) && this.phone.equals(confirmCodeLifetimeExpired.phone)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as description.hashCode() * 31 + phone.hashCode(), which matches the two fields
        // equals compares.
        return this.phone.hashCode() + (this.description.hashCode() * 31);
    }

    public final String toString() {
        return "ConfirmCodeLifetimeExpired(description=" + this.description + ", phone=" + this.phone + ")";
    }
}
