/*
 * OTP result value holding a resource description and the phone number, compared, hashed and
 * printed by both.
 */
package app.spay;

public final class CreateOtpError extends OtpResult {

    public final ResourceSpec description;
    public final String phone;

    public CreateOtpError(ResourceSpec description, String phone) {
        super(phone);
        this.description = description;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateOtpError)) {
            return false;
        }
        CreateOtpError other = (CreateOtpError) o;
        // Both fields must be non-null, as equals is called on them directly.
        return description.equals(other.description) && phone.equals(other.phone);
    }

    @Override
    public final int hashCode() {
        // Example: description hash 2, phone hash 5 give 5 + 2*31 = 67.
        return phone.hashCode() + description.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "CreateOtpSystemOrInternalError(description=" + description + ", phone=" + phone + ")";
    }

}
