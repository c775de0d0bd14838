/*
 * OtpResult variant that carries a UiText description and a phone number. It has value equality
 * over both fields and a toString labelled CreateOtpTimeoutError.
 */
package app.spay;

public final class OtpTimeoutError extends OtpResult {

    public final UiText description;
    public final String phone;

    public OtpTimeoutError(UiText description, String phone) {
        // The phone goes to OtpResult and is also kept in this class's own field.
        super(phone);
        this.description = description;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OtpTimeoutError) {
                OtpTimeoutError otpTimeoutError = (OtpTimeoutError) obj;
                if (this.description.equals(otpTimeoutError.description) && this.phone.equals(otpTimeoutError.phone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as description*31 + phone, so equal objects hash alike; both fields must be
        // non-null or equals and hashCode throw.
        return this.phone.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateOtpTimeoutError(description=" + this.description + ", phone=" + this.phone + ")";
    }
}
