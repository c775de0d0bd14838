/*
 * Holds the suspended state of a SpayRepository.confirmOtp call, keeping its request, result,
 * label and repository, and re-enters confirmOtp with itself when resumed.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spay.sdk.domain.model.request.ConfirmOtpRequestBody;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmOtpContinuation extends ContinuationImpl {

    public ConfirmOtpRequestBody request;
    public Object result;
    public int labelState;
    public SpayRepository repository;

    @NotNull
    public final SpayRepository repositoryRef;

    public ConfirmOtpContinuation(@NotNull SpayRepository repositoryRef, @Nullable ContinuationImpl continuation) {
        super(continuation);
        this.repositoryRef = repositoryRef;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, e.g. label 1 becomes 0x80000001; confirmOtp
        // then gets a null request and this object.
        labelState |= Integer.MIN_VALUE;
        return repositoryRef.confirmOtp(null, this);
    }
}
