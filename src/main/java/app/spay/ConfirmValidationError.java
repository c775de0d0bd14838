/*
 * OTP result carrying only an error description; equality and hashing rest on that description.
 */
package app.spay;

public final class ConfirmValidationError extends OtpResult {
    public final UiText description;

    public ConfirmValidationError(UiText text) {
        description = text;
    }

    /**
     * description must be non-null, because equals and hashCode call methods on it.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfirmValidationError) {
                if (description.equals(((ConfirmValidationError) obj).description)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return description.hashCode();
    }

    public final String toString() {
        return "ConfirmValidationError(description=" + description + ")";
    }
}
