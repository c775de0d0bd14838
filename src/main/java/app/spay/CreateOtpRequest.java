/*
 * Session state pairing an OtpRequest with a SuccessAction; equality and hashing use both fields.
 */
package app.spay;

public final class CreateOtpRequest extends SessionState {
    public final OtpRequest request;
    public final SuccessAction actionOnSuccess;

    public CreateOtpRequest(OtpRequest request, SuccessAction actionOnSuccess) {
        this.request = request;
        this.actionOnSuccess = actionOnSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateOtpRequest)) {
            return false;
        }
        CreateOtpRequest other = (CreateOtpRequest) obj;
        return this.request.equals(other.request) && this.actionOnSuccess.equals(other.actionOnSuccess);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × request hash + action hash, which is consistent with equals comparing
        // the same two fields.
        int i = this.request.hashCode() * 31;
        return this.actionOnSuccess.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The text uses the label PerformCreateOTPRequest rather than the class name, so searches
        // in logs must use that label.
        return "PerformCreateOTPRequest(request=" + this.request + ", actionOnSuccess=" + this.actionOnSuccess + ")";
    }
}
