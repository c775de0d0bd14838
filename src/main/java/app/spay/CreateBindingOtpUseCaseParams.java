/*
 * Bundles a binding OTP request with a flag that marks whether it came from the OTP view, as a
 * value type.
 */
package app.spay;

import spay.sdk.domain.model.request.CreateBindingOtpRequestBody;

public final class CreateBindingOtpUseCaseParams {
    public final CreateBindingOtpRequestBody request;
    public final boolean fromOtpView;

    public CreateBindingOtpUseCaseParams(CreateBindingOtpRequestBody request, boolean fromOtpView) {
        this.request = request;
        this.fromOtpView = fromOtpView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other instanceof CreateBindingOtpUseCaseParams)) {
            CreateBindingOtpUseCaseParams that = (CreateBindingOtpUseCaseParams) other;
            // A null request throws NullPointerException here and in hashCode.
            return request.equals(that.request) && fromOtpView == that.fromOtpView;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // the timer time is fixed at 45000
        int result = androidx.compose.animation.HashSteps.addLongHash(request.hashCode() * 31, 31, 45000L);
        // true adds 1 and false adds 0 to the hash, so two params with the same request but
        // different flags hash one apart.
        int fromOtpView = this.fromOtpView ? 1 : 0;
        return fromOtpView + result;
    }

    @Override
    public final String toString() {
        // The printed timerTime comes from the constant rather than a field, so it reads 45000 for
        // every instance.
        return "CreateBindingOtpUseCaseParams(request=" + request + ", timerTime=45000, fromOtpView=" + fromOtpView + ")";
    }
}
