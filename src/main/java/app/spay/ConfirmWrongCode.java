/*
 * OTP result for a wrong code, carrying a description and a phone string; equality needs both to
 * match.
 */
package app.spay;

public final class ConfirmWrongCode extends OtpResult {
    public final UiText description;
    public final String phone;

    public ConfirmWrongCode(UiText text, String str) {
        description = text;
        phone = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfirmWrongCode) {
                ConfirmWrongCode confirmWrongCode = (ConfirmWrongCode) obj;
                if (description.equals(confirmWrongCode.description) && phone.equals(confirmWrongCode.phone)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Both fields must be non-null. Example: description hash 2 and phone hash 5 give 5 + 2 * 31 =
     * 67.
     */
    public final int hashCode() {
        return phone.hashCode() + (description.hashCode() * 31);
    }

    public final String toString() {
        return "ConfirmWrongCode(description=" + description + ", phone=" + phone + ")";
    }
}
