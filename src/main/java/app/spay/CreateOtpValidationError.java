/*
 * Reports a validation failure during OTP creation as a value type that carries a displayable
 * description and the phone number it concerns.
 */
package app.spay;

public final class CreateOtpValidationError extends OtpResult {
    public final UiText description;
    public final String phone;

    public CreateOtpValidationError(UiText textResource, String phone) {
        // The phone goes to OtpResult and is also kept in this class's own field, which equals and
        // hashCode use.
        super(phone);
        this.description = textResource;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateOtpValidationError)) {
            return false;
        }
        CreateOtpValidationError createOtpValidationError = (CreateOtpValidationError) obj;
        return this.description.equals(createOtpValidationError.description) && this.phone.equals(createOtpValidationError.phone);
    }

    @Override
    public final int hashCode() {
        // Computed as description hash * 31 + phone hash; a null description or phone throws
        // NullPointerException here and in equals.
        return this.phone.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateOtpValidationError(description=" + this.description + ", phone=" + this.phone + ')';
    }
}
