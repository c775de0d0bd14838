/*
 * Wraps a payment-plan response body as a BaseResult, with equality, hashing and text based only
 * on that body.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;

public final class BnplResult extends BaseResult {

    @NotNull
    public final PaymentPlanBnplResponseBody bnplResponseBody;

    public BnplResult(@NotNull PaymentPlanBnplResponseBody bnplResponseBody) {
        this.bnplResponseBody = bnplResponseBody;
    }

    /**
     * Two results are equal when they are the same object, or when both are BnplResult with equal
     * bodies; null or any other type gives false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof BnplResult)) {
                return false;
            }
            BnplResult otherResult = (BnplResult) other;
            if (!bnplResponseBody.equals(otherResult.bnplResponseBody)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal bodies give equal hashes.
        return bnplResponseBody.hashCode();
    }

    @NotNull
    public String toString() {
        return "BnplResult(bnplResponseBody=" + bnplResponseBody + ")";
    }
}
