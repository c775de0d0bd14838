/*
 * OTP result holding a resolvable description and a phone, with equality over both.
 */
package app.spay;

public final class CreateOtpNotFoundError extends OtpResult {
    public final UiText description;
    public final String phone;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CreateOtpNotFoundError) && this.description.equals(((CreateOtpNotFoundError) obj).description) && this.phone.equals(((CreateOtpNotFoundError) obj).phone);
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals checks, so equal errors share a hash.
        return this.phone.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateOtpBundleNotFoundError(description=" + this.description + ", phone=" + this.phone + ')';
    }

    public CreateOtpNotFoundError(UiText resolvableText, String phone) {
        // The phone is also handed to the OtpResult constructor, besides being kept in this
        // class's own field.
        super(phone);
        this.description = resolvableText;
        this.phone = phone;
    }
}
